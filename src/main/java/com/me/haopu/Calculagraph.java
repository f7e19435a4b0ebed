package com.me.haopu;

public class Calculagraph {
}
