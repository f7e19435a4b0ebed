/*
 * Moves a point (x, y) toward targets in three modes, each with its own init overload and per-tick
 * run method. The first is a single straight approach to (x1, y1). The second is a back-and-forth
 * patrol between (x2, y2) and (x3, y3) that pauses at each end. The third walks a copied point
 * table and picks the next point on each arrival. Run_twoPointMove is the shared step, and the
 * patrol and table modes retarget it through setOnePoint. A pause lasts until pauseTime passes
 * Max_pauseTime, and then status takes naxtStatus.
 */
package com.me.gameTool;

import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

public class Game_TwoPointMove {
	public int x, y;
	private int x1, y1, x2, y2, x3, y3;
	public int status;
	public int naxtStatus;
	private int speed;

	static final int STATUS_PAUSE = -1;
	static final int STATUS_RUN = 2;
	static final int STATUS_RIGHT = 0;
	static final int STATUS_LEFT = 1;

	int pauseTime;
	static final int Max_pauseTime = 50;

	int mode = 0;

	int[][] point;
	int pointId = 1;
	int LastPointId = 0;

	public void init(int x, int y, int x1, int y1, int speed) {
		setSpeed(speed);
		setRolePoint(x, y);
		setOnePoint(x1, y1);
	}

	/**
	 * Moves speed pixels along the line to (x1, y1) in integer maths and snaps onto the target
	 * when within half a step. For example, from (0, 0) to (100, 0) at speed 8, x goes 8, 16 and
	 * on to 96, then snaps to 100 at distance 4.
	 */
	public void Run_twoPointMove() {
		int DistanceAC = M3DMath.GetDistance(this.x, this.y, this.x1, this.y1);
		if (DistanceAC > 0) {
			if (DistanceAC <= this.speed / 2) {
				this.x = this.x1;
				this.y = this.y1;
			} else {
				this.x -= (this.x - this.x1) * speed / DistanceAC;
				this.y -= (this.y - this.y1) * speed / DistanceAC;
			}
		}
	}

	// 左往回走法

	public void init(int x, int y, int x2, int y2, int x3, int y3, int status,
			int naxtStatus, int speed) {
		setSpeed(speed);
		setRolePoint(x, y);
		setTwoPoint(x2, y2);
		setThreePoint(x3, y3);
		setStatus(status, naxtStatus);
		setOnePoint(x3, y3);
		if (status == STATUS_LEFT) {
			setOnePoint(x2, y2);
		}
		// Ends at equal height use plain horizontal stepping. Otherwise the mover heads along the
		// line for the end that its status walks to: x2 for 1, x3 for 0.
		this.mode = y3 == y2 ? 0 : 1;
	}

	public void Run_twoPointLaiHuiMove() {
		if (this.status == STATUS_LEFT) {
			if (this.mode == 0) {
				this.x -= speed;
			} else {
				Run_twoPointMove();
			}
			// The turn test uses x only, so in mode 1 the mover turns once x passes the end even
			// if y has not arrived.
			if (this.x <= this.x2) {
				this.naxtStatus = STATUS_RIGHT;
				this.status = STATUS_PAUSE;
				pauseTime = 0;
				if (mode == 1) {
					setOnePoint(x3, y3);
				}
			}
		} else if (this.status == STATUS_RIGHT) {
			if (this.mode == 0) {
				this.x += speed;
			} else {
				Run_twoPointMove();
			}
			if (this.x >= this.x3) {
				this.naxtStatus = STATUS_LEFT;
				this.status = STATUS_PAUSE;
				pauseTime = 0;
				if (mode == 1) {
					setOnePoint(x2, y2);
				}
			}
		} else if (this.status == STATUS_PAUSE) {
			// pauseTime starts at 0, so the status resumes on the 52nd paused tick.
			if (pauseTime++ > Max_pauseTime) {
				pauseTime = 0;
				this.status = naxtStatus;

			}
		}
	}

	// 左往回走法结束
	// 多点自动寻路法

	public void init(int x, int y, int x1, int y1, int speed, int status,
			int naxtStatus, int[][] point) {
		setSpeed(speed);
		setRolePoint(x, y);
		setOnePoint(x1, y1);
		setStatus(status, naxtStatus);
		setPoint(point);
	}

	/**
	 * Table rows hold x, y and a flag in slot 2; a flag of -1 pauses on arrival before the next
	 * point is chosen.
	 */
	public void Run_MachPointMove() {
		if (this.status == STATUS_RUN) {
			Run_twoPointMove();
			// heading right: the target point lies right of the last one
			if (point[LastPointId][0] < point[pointId][0]) {
				if (this.x >= this.x1) {

					if (point[pointId][2] == -1) {
						this.setStatus(STATUS_PAUSE);
					}
					getPointId();
				}
			} else if (this.x <= this.x1) {
				if (point[pointId][2] == -1) {
					this.setStatus(STATUS_PAUSE);
				}
				getPointId();
			}
		}
		run();
	}

	/**
	 * Flag 0 keeps the current direction, judged against LastPointId. Any other flag turns back at
	 * either table end and elsewhere goes either way at random. Example: at pointId 2, arrived
	 * from 1 with flag 0, the next target is 3.
	 */
	public void getPointId() {
		if (point[pointId][2] == 0) {
			if (pointId < LastPointId) {
				LastPointId = pointId;
				pointId--;
			} else {
				LastPointId = pointId;
				pointId++;
			}
		} else {
			LastPointId = pointId;
			if (pointId == 0) {
				pointId++;
			} else if (pointId == point.length - 1) {
				pointId--;
			} else {
				if (GameRandom.result(2) == 0) {
					pointId++;
				} else {
					pointId--;
				}
			}
		}
		setOnePoint(point[pointId][0], point[pointId][1]);
	}

	// 多点自动寻路法结束
	void run() {
		if (this.status == STATUS_PAUSE) {
			if (pauseTime++ > Max_pauseTime) {
				pauseTime = 0;
				this.status = naxtStatus;
			}
		}
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setRolePoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setOnePoint(int x1, int y1) {
		this.x1 = x1;
		this.y1 = y1;
	}

	public void setTwoPoint(int x2, int y2) {
		this.x2 = x2;
		this.y2 = y2;
	}

	public void setThreePoint(int x3, int y3) {
		this.x3 = x3;
		this.y3 = y3;
	}

	public void setStatus(int status, int naxtStatus) {
		this.status = status;
		this.naxtStatus = naxtStatus;
	}

	public void setPoint(int[][] point) {
		// Copies the caller's table into a new array, so later writes to that array do not move
		// this walker; point must hold at least one row.
		this.point = new int[point.length][point[0].length];
		for (int i = 0; i < point.length; i++) {
			for (int j = 0; j < point[i].length; j++) {
				this.point[i][j] = point[i][j];
			}
		}
	}

	/**
	 * Saves the running status as naxtStatus, so a pause set through here resumes it, as
	 * Run_MachPointMove relies on.
	 */
	public void setStatus(int status) {
		this.naxtStatus = this.status;
		this.status = status;
		this.pauseTime = 0;
	}
}
