/*
 * Tracks a swipeable offset sx along one axis, X or Y by mod, that settles on multiples of
 * moveDistance. onTouch takes type 0 for press, 2 for drag and 1 for release, and a drag moves sx
 * with the finger. A release strictly between 0 and -moveDistance * moveIndexLen starts MST_MOVE;
 * a release anywhere else starts MST_BACK. run is called each frame to glide sx, and getIndex
 * turns sx into a page number.
 */
package com.me.gameTool;

public class SlidingOperation {
	
	public static final int MOD_X = 0;
	public static final int MOD_Y = 1;
	private int mod;
	
	public static final byte MST_STOP = 0;
	public static final byte MST_SLOWMOVE = 1;
	public static final byte MST_MOVE = 2;
	public static final byte MST_FASTMOVE = 3;
	public static final byte MST_BACK = 4;

	public float sx, sy;
	public int moveIndexLen;
	int moveIndex;
	float touchDownX;
	float speed;
	float moveDistance;
	float lastx;
	byte moveState;

	public SlidingOperation(int mod) {
		this.mod = mod;
	}

	public void setMoveIndexLen(int moveIndexLen) {
		this.moveIndexLen = moveIndexLen;
	}

	public void setMoveState(byte moveState) {
		this.moveState = moveState;
	}

	public static SlidingOperation getSo(int mod) {
		return new SlidingOperation(mod);
	}

	/**
	 * MST_MOVE works from the distance travelled since lastx. A remainder under 30% of
	 * moveDistance slides back to the last whole step, and a larger one carries on to the next.
	 * Example: with moveDistance 100, lastx 0 and sx -140, the remainder is 40, so sx glides to
	 * -200 and moveIndex rises.
	 */
	public void run() {
		float n, tempx, tempx1;
		switch (moveState) {
		case MST_MOVE:
			tempx1 = Math.abs(sx - lastx);
			if (tempx1 > moveDistance) {
				tempx = tempx1 % moveDistance;
			} else {
				tempx = tempx1;
			}
			if (tempx < moveDistance * .3f) {
				n = (int) (tempx1 / moveDistance) * moveDistance;
				if (sx - lastx > 0) {
					sx -= speed;
					if (sx < lastx + n) {
						sx = lastx + n;
						setMoveState(MST_STOP);
					}
				} else if (sx - lastx < 0) {
					sx += speed;
					if (sx > lastx - n) {
						sx = lastx - n;
						setMoveState(MST_STOP);
					}
				}
			} else if (tempx >= moveDistance * .3f) {
				n = ((int) (tempx1 / moveDistance) + 1) * moveDistance;
				if (sx - lastx > 0) {
					sx += speed;
					if (sx > lastx + n) {
						sx = lastx + n;
						if (moveIndexLen > 0) {
							moveIndex--;
						}
						setMoveState(MST_STOP);
					}
				} else if (sx - lastx < 0) {
					sx -= speed;
					if (sx < lastx - n) {
						sx = lastx - n;
						if (moveIndex < moveIndexLen) {
							moveIndex++;
						}
						setMoveState(MST_STOP);
					}
				}
			}
			runSpeed();
			break;
		// Pulls sx back to 0 from above, or up to -moveIndexLen * moveDistance from below.
		case MST_BACK:
			if (sx > 0) {
				sx -= speed;
				if (sx < 0) {
					sx = 0;
					setMoveState(MST_STOP);
				}
			}
			if (sx < -moveIndexLen * moveDistance) {
				sx += speed;
				if (sx > -moveIndexLen * moveDistance) {
					sx = -moveIndexLen * moveDistance;
					setMoveState(MST_STOP);
				}
			}
			runSpeed();
			break;
		}
	}

	public void setMoveDistance(float moveDistance) {
		this.moveDistance = moveDistance;
	}

	/**
	 * Stores a tenth of the value, so setSpeed(moveDistance) crosses one step in about ten ticks;
	 * runSpeed lowers any speed above 10 by 1 per tick.
	 */
	public void setSpeed(float speed) {
		this.speed = speed / 10;
	}

	public void runSpeed() {
		if (speed > 10) {
			speed -= 1;
		}
	}

	public void onTouch(int type, float x, float y) {
		switch (mod) {
		case MOD_X:
			touchMoveX(type, x, y);
			break;
		case MOD_Y:
			touchMoveY(type, x, y);
			break;
		}
		
	}

	private void touchMoveY(int type, float x, float y) {
		float tempx;
		float tempx1;
		switch (type) {
		case 0:
			// lastx is recorded only when settled with no touch open, so a press that interrupts a
			// glide keeps measuring from the old start.
			if (touchDownX == 0 && moveState == MST_STOP) {
				lastx = sx;
			}
			// Stores the gap between finger and offset so a drag keeps that gap; a gap of 0 counts
			// as no touch in progress.
			touchDownX = y - sx;
			break;
		case 1:
			tempx1 = Math.abs(sx - lastx);
			if (tempx1 > moveDistance) {
				tempx = tempx1 % moveDistance;
			} else {
				tempx = tempx1;
			}
			if (tempx != 0 && touchDownX != 0) {
				if (sx < 0 && sx > -moveDistance * moveIndexLen) {
					setMoveState(MST_MOVE);
					setSpeed(moveDistance);
				} else {
					setMoveState(MST_BACK);
					setSpeed(tempx1);
				}
			}
			touchDownX = 0;
			break;
		case 2:
			if (touchDownX != 0) {
				sx = y - touchDownX;
			}
			break;
		}
	}

	/**
	 * Mirrors touchMoveY but reads the x coordinate.
	 */
	private void touchMoveX(int type, float x, float y) {
		float tempx;
		float tempx1;
		switch (type) {
		case 0:
			if (touchDownX == 0 && moveState == MST_STOP) {
				lastx = sx;
			}
			touchDownX = x - sx;
			break;
		case 1:
			tempx1 = Math.abs(sx - lastx);
			if (tempx1 > moveDistance) {
				tempx = tempx1 % moveDistance;
			} else {
				tempx = tempx1;
			}
			if (tempx != 0 && touchDownX != 0) {
				if (sx < 0 && sx > -moveDistance * moveIndexLen) {
					setMoveState(MST_MOVE);
					setSpeed(moveDistance);
				} else {
					setMoveState(MST_BACK);
					setSpeed(tempx1);
				}
			}
			touchDownX = 0;
			break;
		case 2:
			if (touchDownX != 0) {
				sx = x - touchDownX;
			}
			break;
		}
	}

	/**
	 * Rounds -sx / moveDistance to the nearest step: sx -160 with moveDistance 100 gives 1.6, so
	 * index 2.
	 */
	public int getIndex() {
		int index = (int) (-sx / moveDistance);
		if (-sx / moveDistance - index > 0.5) {
			index++;
		}
		return index;
	}

	public boolean isStop() {
		return moveState == MST_STOP;
	}

}
