/*
 * Small helpers: a debug printer gated by is_println, threshold choosers that return either the
 * value or a fallback, and a bar-width scaler.
 */
package com.me.gameTool;

import com.me.haopu.GameState;

public class Game_ResultCode implements GameState {
	private int gameStats = -3; // 游戏状态 默认
	private boolean is_println = true; // 打印权限

	public void out_Println(String out_Println, int num) {
		if (is_println == true) {
			System.err.println(out_Println + num);
		}
	}

	/**
	 * Returns otherNum when num exceeds oneNum, else num; for example (12, 10, 0) gives 0.
	 */
	public int fun_operation(int num, int oneNum, int otherNum) {
		return num > oneNum ? otherNum : num;
	}

	public int fun_operation2(int num, int oneNum, int otherNum) {
		return num < oneNum ? otherNum : num;
	}

	public float fun_operation3(float num, float bianNum, float oneNum,
			float otherNum) {
		return num - bianNum < oneNum ? otherNum : num - bianNum;
	}

	public float fun_operation4(float num, float bianNum, float oneNum,
			float otherNum) {
		return num + bianNum > oneNum ? otherNum : num + bianNum;
	}

	/**
	 * Maps nowNum out of MaxNum onto imageW pixels: (100, 50, 20) gives 40.
	 */
	public int fun_tiaoAdd(int imageW, int MaxNum, int nowNum) {
		return (int) (((float) imageW / MaxNum) * nowNum);
	}

}
