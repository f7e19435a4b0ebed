/*
 * Shows a timed speech bubble in rounds: move waits, then picks a line table from game state and a
 * random row, then steps through that row four values at a time while paint draws the current
 * four. The two methods share speekOffset and is_EndOfSpeek; paint sets the flag on the last
 * group, so the next step of move hides the bubble and the wait for the next round begins.
 */
package com.me.gameUi;

import com.me.haopu.GameYanTi;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

public class GameEnySpeepk extends GameInterface {

	int index;
	int indexTime;
	boolean is_xianShi;

	/**
	 * Every row length is a multiple of four, so the offset lands exactly on the row end; a row of
	 * 12 shows three groups in turn.
	 */
	int speek1[][] = { { 4, 7, 315, 54, 3, 69, 426, 57, 53, 137, 84, 24, },
			{ 22, 175, 438, 26, }, { 23, 215, 357, 55, 103, 278, 91, 25, },
			{ 37, 312, 250, 24, }, { 36, 343, 209, 25, },
			{ 37, 379, 270, 25, }, { 9, 414, 305, 56, },
			{ 527, 14, 409, 60, 508, 96, 408, 56, }, };

	int speek2[][] = { { 7, 9, 374, 25, }, { 7, 43, 199, 25, },
			{ 7, 81, 345, 24, 26, 118, 273, 55, 10, 186, 168, 25, },
			{ 16, 226, 143, 25, }, { 15, 264, 178, 26, 16, 307, 103, 24, },
			{ 16, 354, 239, 24, }, { 18, 408, 217, 25, }, };

	int speek3[][] = { { 10, 10, 281, 25, }, { 8, 57, 364, 26, },
			{ 11, 112, 304, 54, }, { 11, 192, 305, 55, },
			{ 11, 273, 218, 25, }, { 10, 319, 282, 25, }, };

	int speek4[][] = { { 11, 13, 384, 25, }, { 10, 62, 278, 25, },
			{ 10, 112, 219, 25, }, { 8, 150, 346, 58, },
			{ 10, 231, 281, 25, }, { 9, 281, 426, 26, }, };

	int speek[][];
	int speekNum;
	int randomspeek;
	int img[] = { 125, 126, 127, 128 };
	int state_Num = 0;

	public GameEnySpeepk() {
		init();
	}

	@Override
	public void init() {
		index = 0;
		// -1 marks that no round has run yet, which gives move the shorter first wait of 150
		// ticks.
		state_Num = -1;
		is_xianShi = false;
		is_EndOfSpeek = false;
		randomspeek = 0;
		speekOffset = 0;
		indexTime = 0;
		speek = null;
		speekNum = 0;
	}

	@Override
	public void paint() {

		if (is_xianShi) {
			int lev = 2000;
			if (gameStatus == ST_YANTI || gameStatus == ST_MIDMENU) {
				lev = 1000;
			}
			int speekTemp[] = new int[4];
			for (int i = 0; i < 4; i++) {
				speekTemp[i] = speek[randomspeek][speekOffset + i];
			}
			if (speekOffset + 4 == speek[randomspeek].length) {
				is_EndOfSpeek = true;
			}

			GameDraw.add_Image(img[state_Num], 400, 400, speekTemp, 2, 0,
					lev + 20);
		}

	}

	int speekOffset = 0;

	boolean is_EndOfSpeek;

	@Override
	public void move() {
		if (is_xianShi) {
			// Postfix compare: the group only changes once the old value is 101, so each group
			// stays up 102 ticks.
			if (index++ > 100) {
				index = 0;
				if (is_EndOfSpeek) {
					is_xianShi = false;
					is_EndOfSpeek = false;
					speekOffset = 0;
				} else {
					speekOffset += 4;
				}
			}
		} else {

			// Later waits grow by 100 per round shown: 300 ticks after the first round, 400 after
			// the second.
			if (state_Num == -1 ? indexTime++ >= 150
					: indexTime++ >= speekNum * 100 + 200) {

				// is_AddHuiCeng takes priority; otherwise NowJingJIeValue picks table 0 below 80,
				// table 1 from 80 to 94 and table 2 from 95 up.
				if (GameYanTi.is_AddHuiCeng) {
					state_Num = 3;
					Random(state_Num);
				} else if (NowJingJIeValue < 80) {
					state_Num = 0;
					Random(state_Num);
				} else if (NowJingJIeValue >= 80 && NowJingJIeValue < 95) {
					state_Num = 1;
					Random(state_Num);
				} else if (NowJingJIeValue >= 95) {
					state_Num = 2;
					Random(state_Num);
				}
			}
		}
	}

	public void Random(int state_Num) {
		speek = null;
		switch (state_Num) {
		case 0:
			randomspeek = GameRandom.result(speek1.length);
			speek = speek1;
			break;

		case 1:
			randomspeek = GameRandom.result(speek2.length);
			speek = speek2;
			break;

		case 2:
			randomspeek = GameRandom.result(speek3.length);
			speek = speek3;
			break;
		case 3:
			randomspeek = GameRandom.result(speek4.length);
			speek = speek4;
			break;
		}

		indexTime = 0;
		is_xianShi = true;
		speekNum++;
	}

}
