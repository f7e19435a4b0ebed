package com.me.haopu;

public class zidan {
	public boolean b_fly = true;
	public void run() {}
	public void paint() {}
}
