/*
 * Runs a set of overlay popups picked by `type`: 0 VIP offer, 1 daily tasks, 2 coin shop, 3
 * discount pack, 4 revive, 5 prize wheel, and 6 or 7 to confirm buying a gun or armour. `init`
 * saves the current `gameStatus` in `last_ST` and switches to `ST_SHOP_FUSHU`; closing a popup
 * restores `last_ST`. Each frame, `move` animates the wheel and `paint` draws the popup for
 * `type`. Touches are split by type: presses drive types 1, 2, 4, 5, 6 and 7, and releases close
 * types 0, 3 and 5. When coins run short, a popup moves to the coin shop and leaves its own number
 * in `noMy` so that closing the shop can return to it.
 */
package com.me.gameUi;

import android.os.Message;

import com.me.haopu.MyGameCanvas;
import com.me.juji2New_MM.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

public class GameShop_FuShu extends GameInterface {
	public static int type=0;
	/**
	 * `rotaTime` counts frames spun at full speed, `road` is the wheel result, `noMy` is the
	 * screen to return to from the coin shop, and `sureMoney` is the price shown on the purchase
	 * confirm.
	 */
	int rotaTime,road,noMy,sureMoney;
	public static int is_VIP = 0, VIP_day = 7; // 是否是VIP，VIP的天数
	int X_num=0;
	/**
	 * Each slot moves only one way, from 0 to 1 in `init(1)` and from 1 to 2 when claimed; a task
	 * at 2 is never re-evaluated.
	 */
	public static int[] manzu=new int[7];//满足条件领取宝石的数组，0=不满足，1=满足，2=已领取
	public static int[] manzu_TiaoJian=new int[]{1,0,0,0,0,0,0};//每日任务的完成进度
	int jieMian,moneyIndex,fujieMian;
	public static byte last_ST=-100;
	
	float rotaIndex;
	int rota;
	boolean is_zhuan;
	public static int every_x=-400,every_1=0;
	
	public static int freeNum=0,freeTNum=0;
	/**
	 * Last five wheel results, oldest first, with -1 for an empty slot; `idindex` is how many
	 * slots are filled.
	 */
	public static int[] id={-1,-1,-1,-1,-1};
	public static int idindex=0;
	
	@Override
	public void init() {
	}
	
	/**
	 * `type` is static, so the popup kind assigned here is shared by every instance. `fujieMian`
	 * is 1 once gun `qiangZhi[5][2][7]` is owned; this hides the gun offer on the revive popup,
	 * which is the same gun that popup sells.
	 */
	public void init(int type) {
		this.type=type;
		last_ST=gameStatus;
		gameStatus=ST_SHOP_FUSHU;
		jieMian=0;
		is_GamePause=false;
		rota=-18;
		is_zhuan=false;
		rotaIndex=0;
		rotaTime=0;
		road=0;
		noMy=0;
		moneyIndex = 0;
		every_x=-400;
		every_1=0;
		
		if(qiangZhi[5][2][7]==1){
			fujieMian=1;
		}else{
			fujieMian=0;
		}
		// Each unclaimed task becomes claimable once its progress reaches its threshold, in order
		// 1, 10, 15, 1, 100, 300, 3.
		if(type==1){
			for(int i=0;i<manzu.length;i++){
				if(manzu[i]==0){
					switch(i){
					case 0:
						if(manzu_TiaoJian[0]>=1){//普通玩一次
							manzu[0]=1;
						}
						break;
					case 1:
						if(manzu_TiaoJian[1]>=10){//普通击杀10个敌人
							manzu[1]=1;
						}
						break;
					case 2:
						if(manzu_TiaoJian[2]>=15){
							manzu[2]=1;
						}
						break;
					case 3:
						if(manzu_TiaoJian[3]>=1){//狙击击杀一个CYBER
							manzu[3]=1;
						}
						break;
					case 4:
						if(manzu_TiaoJian[4]>=100){//普通击杀100个敌人
							manzu[4]=1;
						}
						break;
					case 5:
						if(manzu_TiaoJian[5]>=300){//狙击击杀300个敌人
							manzu[5]=1;
						}
						break;
					case 6:
						if(manzu_TiaoJian[6]>=3){//破坏3个打击感
							manzu[6]=1;
						}
						break;
					}
				}
			}
		}else if(type==2){
			is_GamePause=true;
		}else if(type==6){
			// Price of the gun and level about to be bought is read from index 6; for armour it
			// comes from `DaoJuNum`.
			sureMoney=qiangZhi[Load_即将购买的枪][Load_购买的枪等级][6];
		}else if(type==7){
			sureMoney=DaoJuNum[Load_购买购买的衣];
		}
	}

	@Override
	public void move() {
		// Spin-up: the speed rises 0.3 per frame to a cap of 20, then 50 more frames pass at full
		// speed before the result is drawn.
		if(is_zhuan){
			if(rotaTime<50){
				rotaIndex+=0.3f;
				if(rotaIndex>20){
					rotaIndex=20;
					rotaTime++;
					if(rotaTime>=50){//停止
						rotaTime=50;
						// The weights over 0-99 are 15, 15, 10, 10, 9, 6, 15, 10 and 10 for
						// results 0, 1, 2, 3, 4, 6, 7, 8 and 9; result 5 is never drawn.
						int nm=GameRandom.result(100);//随机生成结果
						if(nm>=0&&nm<15){//药包
							road=0;
						}else if(nm>=15&&nm<30){//防弹衣
							road=1;
						}else if(nm>=30&&nm<40){//防弹衣
							road=2;
						}else if(nm>=40&&nm<50){//枪支
							road=3;
						}else if(nm>=50&&nm<59){//轰炸
							road=4;
						}else if(nm>=59&&nm<65){//优质防弹衣
							road=6;
						}else if(nm>=65&&nm<80){//12000金币
							road=7;
						}else if(nm>=80&&nm<90){//5000金币
							road=8;
						}else if(nm>=90&&nm<100){//药包
							road=9;
						}
					}
				}
				rota-=rotaIndex;
				if(rota<=-360){
					rota=0;
				}
			}else{
				// Slowdown: the speed drops 0.3 per frame to 5 or less, then coasts until the
				// pointer lands on the result's sector. Each step is at most 5 and the window is
				// ±5, so the target cannot be skipped. Example: road 3 gives target 18+(-4)*36 =
				// -126.
				if(rotaIndex<=5){
					if(Math.abs(rota-(18+(-1-road)*36))<=5){
						rotaIndex=0;
						rota=18+(-1-road)*36;
						// A full history shifts left one slot and puts the new result last.
						if(idindex>=id.length){
							for(int i=0;i<id.length-1;i++){
								id[i]=id[i+1];
							}
							id[idindex-1]=road;
						}else{
							id[idindex]=road;
							idindex++;
						}
						run_WuPing(road);
					}
				}else{
					rotaIndex-=0.3f;
				}
				// The snap sets the speed to 0, so this ends the spin and unpauses on the frame
				// the prize is given.
				if(rotaIndex<=0){
					rotaIndex=0;
					is_GamePause=false;
					is_zhuan=false;
				}
				rota-=rotaIndex;
				if(rota<=-360){
					rota=0;
				}
			}
		}
	}
	
	/**
	 * Gives the prize for a wheel result. Results 1, 2 and 6 share one armour rule on slots 1, 3
	 * and 2: if `DaoJuNum` is 0, set `fangdanyi[k][0]` to 50, otherwise set `DaoJuNum` to 0.
	 */
	public void run_WuPing(int road){
		switch(road){
		case 0://药包
			YaoBaoNum+=3;
			gsql.save_药包();
			break;
		case 1://防弹衣
			if(DaoJuNum[1]==0){
				fangdanyi[1][0]=50;
				gsql.save_防弹衣();
			}else{
				DaoJuNum[1]=0;
				gsql.save_防弹衣();
			}
			break;
		case 2://防弹衣
			if(DaoJuNum[3]==0){
				fangdanyi[3][0]=50;
				gsql.save_防弹衣();
			}else{
				DaoJuNum[3]=0;
				gsql.save_防弹衣();
			}
			break;
		case 3://枪支
			// An owned gun gets indices 9 and 10 set; an unowned one is unlocked and saved.
			if(qiangZhi[3][0][7]==1){
				qiangZhi[3][0][9]=999;
				qiangZhi[3][0][10]=500;
			}else{
				qiangZhi[3][0][7]=1;
				gsql.save_枪支(3);
			}
			break;
		case 4://轰炸
			hongzhaNum++;
			gsql.save_轰炸();
			break;
		case 6://优质防弹衣
			if(DaoJuNum[2]==0){
				fangdanyi[2][0]=50;
				gsql.save_防弹衣();
			}else{
				DaoJuNum[2]=0;
				gsql.save_防弹衣();
			}
			break;
		case 7://12000金币
			// Rewards pass 0 to `saveNumber`, while payments in this class pass 1 after checking
			// the balance.
			Tmoney=saveNumber(Tmoney, 12000, 0);
			break;
		case 8://5000金币
			Tmoney=saveNumber(Tmoney, 5000, 0);
			break;
		case 9://药包
			YaoBaoNum+=1;
			gsql.save_药包();
			break;
		}
	}

	@Override
	public void paint() {
		int lev=100;
		if(type==0){
			lev=9100;
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			VIP(lev);
		}else if(type==1){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			Everyday(lev);
		}else if(type==2){
			// The coin shop draws above the screen it came from, which sits one layer lower behind
			// a dim backdrop; from revive it is raised to 9000 to clear that popup's layer.
			int gg=2001;
			if(noMy==2){
				gg=9000;
			}
			ShopMoney(lev+gg);
			if(noMy==1){
				loseChouJiang(lev+gg-1);
				GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev+gg-1);
			}else if(noMy==2){
				loseFuHuo(lev+gg-1);
				GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev+gg-1);
			}else if(noMy>=3){
				shopSure(lev);
			}
		}else if(type==3){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, 9100);
			TeHuiLiBao(9100);
		}else if(type==4){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			loseFuHuo(9100);
		}else if(type==5){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			loseChouJiang(2100);
			menuItem.paint();
		}else if(type==6||type==7){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			shopSure(lev);
		}
	}
	
	private void loseChouJiang(int lev){
		GameDraw.add_Image(221, 400, 240, 49, 458, 800, 482, 2, 0, lev);
		GameDraw.add_Image(221, 400, 52, 141, 14, 50, 52, 2, 0, lev);
		GameDraw.add_ImageRota(221, 340, 260, 23, 123, 302, 302, 2, 0, lev, rota);
		GameDraw.add_Image(221, 340, 260, 399, 264, 127, 127, 2, 0, lev);
		GameNumber.drawNumber(255, Tmoney, 708, 18, 10, -2, 0, lev, 23, 0);
		GameNumber.drawNumber(111, freeTNum, 676, 309, 18, -6, 0, lev, 22, 0);
		GameNumber.drawNumber(111, freeNum, 650, 309, 18, -6, 0, lev, 22, 0);
		// Each history entry picks its source rectangle from `WuPing` by result, one row per 20
		// pixels.
		for(int i=0;i<id.length;i++){
			if(id[i]!=-1){
				GameDraw.add_Image(221, 527, 174+i*20, WuPing[id[i]], 0, 0, lev);
			}
		}
	}
	
	public void loseFuHuo(int lev){
		if(fujieMian==0){
			GameDraw.add_Image(213, 400, 300, 0, 214, 418, 230, 2, 0, lev);
			GameDraw.add_Image(213, 400, 170, 0, 0, 418, 214, 2, 0, lev);
		}else{
			GameDraw.add_Image(213, 400, 300, 0, 214, 418, 230, 2, 0, lev);
		}
	}
	
	public void TeHuiLiBao(int lev){
		GameDraw.add_Image(218, 400, 240, 1, 1, 486, 284, 2, 0, lev);
	}
	
	public void ShopMoney(int lev){
		GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
		if(jieMian==0){
			GameDraw.add_Image(217, 400, 240, 0, 0, 296, 208, 2, 0, lev);
			// The first panel shows for 22 frames (the post-increment passes 20 when `moneyIndex`
			// was 21), then the shop panel appears and the pause set in `init(2)` is lifted.
			if(moneyIndex++>20){
				jieMian=1;
				moneyIndex=0;
				is_GamePause=false;
			}
		}else{
			GameDraw.add_Image(215, 400, 240, 0, 0, 570, 287, 2, 0, lev);
		}
	}
	
	public void VIP(int lev){
		GameDraw.add_Image(212, 400, 240, 1, 1, 455, 325, 2, 0, lev);
	}
	
	public void Everyday(int lev){
		GameDraw.add_Image(254, 5+every_x, 50, 19, 31, 452, 426, 0, 0, lev);
		for(int i=0;i<manzu.length;i++){
			if(manzu[i]==1){
				GameDraw.add_Image(254, 370+every_x, 98+i*51, 25, 458, 69, 30, 0, 0, lev);
			}
			GameNumber.drawNumber2(219, manzu_TiaoJian[i], 146+every_x, 104+i*51, 16, -8, 0, lev+1, 25, 0);
		}
		
		// Slides in by 50 per frame from -400, which takes 8 frames. After `every_1` is set by
		// close, it slides back out and restores `last_ST` at -400.
		if(every_1==0){
			if(every_x>=0){
				every_x=0;
			}else{
				every_x+=50;
			}
		}else{
			if(every_x<=-400){
				gameStatus=last_ST;
				is_GamePause=false;
			}else{
				every_x-=50;
			}
		}
	}
	
	private void shopSure(int lev){
		GameDraw.add_Image(216, 400, 240, 3, 2, 405, 231, 2, 0, lev);
		GameNumber.drawNumber(111, sureMoney, 370, 168, 18, -6, 0, lev, 22, 0);
	}
	
	/**
	 * Coin reward for each daily task, indexed like `manzu`.
	 */
	static final int[] jiangLiMoney={5000,10000,30000,3000,3000,3000,2000};
	/**
	 * Source rectangles for each wheel result, indexed by `road`.
	 */
	public static int[][] WuPing={
		{372,152,89,17},//药包
		{372,172,114,16},//防弹衣
		{372,193,114,18},
		{373,9,105,16},
		{373,30,122,16},
		{372,50,150,16},
		{373,111,114,15},
		{372,91,116,15},
		{372,70,108,15},
		{373,131,89,16},//药包
	};
	
	public void pointerPressed_SHOP_FUSHU(int x, int y){
		if(type!=0){//vip商城不能点击
			if(type==1){//每日任务
				int[][] pointPos=new int[][]{
					{423,54,37,34},//关闭
					{371,99,67,26},//领取
					{369,148,70,28},
					{370,200,69,26},
					{371,252,68,27},
					{370,301,70,30},
					{370,352,68,29},
					{369,403,71,30},
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
				case 0:
					is_GamePause=true;
					every_1=1;
					break;
				case 1://普通玩一次
				case 2://普通击杀10个敌人
				case 3:
				case 4://狙击击杀一个CYBER
				case 5://普通击杀100个敌人
				case 6://狙击击杀300个敌人
				case 7://破坏3个打击感
					// Only state 1 pays, so a claimed task (state 2) cannot be claimed twice.
					if(manzu[point-1]==1){
						Tmoney=saveNumber(Tmoney, jiangLiMoney[point-1], 0);
						manzu[point-1]=2;
						gsql.save_每日任务();
					}
					break;
				default:
					break;
				}
			}else if(type==2){//购买金币
				int[][] pointPos=new int[][]{
					{647,96,40,42},//关闭
					{149,134,194,191},
					{359,133,142,95},
					{514,134,141,93},
					{358,230,143,93},
					{515,230,143,93},
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
				case 0://关闭
					// noMy records which screen sent the player here for lack of coins. Closing
					// returns to it: 1 to the wheel, 2 to revive, 3 and 4 to the purchase confirm
					// of a gun (type 6) and of armour (type 7).
					if(noMy==1){//转盘
						type=5;
						noMy=0;
					}else if(noMy==2){//复活
						type=4;
						noMy=0;
					}else if(noMy>=3){//确认购买
						type=noMy+3;
						noMy=0;
					}else{
						gameStatus=last_ST;
					}
					break;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					// Coin packs 1-5 are sent to the activity's handler with the button number as
					// `what`; this class changes no coins here.
					Message message = new Message();
					message.what = point;
					MainActivity.instance.handler.sendMessage(message);
					break;
				}
			}else if(type==4){//复活
				int[][] pointPos=new int[][]{
					{227,372,154,42},//返回
					{562,61,48,52},//关闭
					{419,372,163,37},//复活
					{234,233,143,42},//购买枪支
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
				case 0://返回
					gameStatus=last_ST;
					break;
				case 1://关闭
					fujieMian = 1;
					break;
				case 2://复活
					// Reviving costs 5000 coins; if there are too few, the coin shop opens with
					// `noMy` 2 so that closing it returns here.
					if(Tmoney>=5000){
						Tmoney=saveNumber(Tmoney, 5000, 1);
						MyGameCanvas.engine.FUHUO();
					}else{
						noMy=2;
						jieMian=0;
						type=2;
					}
					break;
				case 3://购买枪支
					if(fujieMian!=0){//the offer is not shown
						break;
					}
					if(Tmoney >= 200000){
						Tmoney=saveNumber(Tmoney, 200000, 1);
						qiangZhi[5][2][7]=1;
						gsql.save_枪支(5);
					}else{
						noMy=2;
						type=2;
						jieMian=0;
					}
					break;
				}
			}else if(type==5){// 转盘
				int[][] pointPos=new int[][]{
					{1,2,70,45},//关闭
					{765,10,36,41},//购买金币
					{549,382,192,61},//转动
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
				case 1://购买金币
					noMy=1;
					type=2;
					jieMian=0;
					break;
				case 2:
					// A new spin cannot start mid-spin. Free spins are used first, then a spin
					// costs 10000 coins, and otherwise the coin shop opens.
					if(!is_zhuan){
						if(freeNum>0){
							freeNum--;
							is_zhuan=true;
							rotaIndex=0;
							rotaTime=0;
							is_GamePause=true;
							road=0;
							gsql.save_转盘次数();
						}else{
							if(Tmoney>=10000){
								Tmoney=saveNumber(Tmoney, 10000, 1);
								is_zhuan=true;
								rotaIndex=0;
								rotaTime=0;
								is_GamePause=true;
								road=0;
							}else{
								noMy=1;
								type=2;
								jieMian=0;
							}
						}
					}
					break;
				}
			}else if(type==6||type==7){
				int[][] pointPos=new int[][]{
					{236,292,145,48},//确认购买
					{423,295,155,48},//取消
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
				case 0:
					if(Tmoney>=sureMoney){
						Tmoney=saveNumber(Tmoney, sureMoney, 1);
						// For a gun, it is equipped, marked owned at the chosen level, and that
						// level is stored at `[0][8]`. For armour, the equipped flag `[3]` is
						// cleared on all entries before being set on the bought one.
						if(type==6){
							xieDaiQType=Load_即将购买的枪;
							qiangZhi[Load_即将购买的枪][Load_购买的枪等级][7]=1;
							qiangZhi[Load_即将购买的枪][0][8]=Load_购买的枪等级;
							gsql.save_枪支(xieDaiQType);
						}else if(type==7){
							xieFangDanY=Load_购买购买的衣;
							for(int i=0;i<fangdanyi.length;i++){
								fangdanyi[i][3]=0;
							}
							DaoJuNum[xieFangDanY]=0;
							fangdanyi[xieFangDanY][3]=1;
							gsql.save_防弹衣();
						}
						gameStatus=last_ST;
					}else{
						// 6 and 7 become 3 and 4, which the coin shop's close maps back with
						// `noMy+3`.
						noMy=type-3;
						type=2;
						jieMian=0;
					}
					break;
				case 1:
					gameStatus=last_ST;
					break;
				}
			}
		}
	}
	
	/**
	 * The VIP and discount-pack buttons send `what` 0 and 6, values apart from the coin-pack
	 * numbers 1-5. The wheel closes here on release, while its other buttons act on press.
	 */
	public void pointerReleased_SHOP_FUSHU(int x, int y){
		if(type==0){//vip
			int[][] pointPos=new int[][]{
				{585,77,51,47},//关闭
				{196,335,187,63},//购买
			};
			int point=GameFunction.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
				gameStatus=last_ST;
				break;
			case 1:
				Message message = new Message();
				message.what = 0;
				MainActivity.instance.handler.sendMessage(message);
				break;
			}
		}else if(type==3){//打折礼包
			int[][] pointPos=new int[][]{
				{598,96,52,53},//关闭
				{194,315,190,62},//购买
			};
			int point=GameFunction.getPoint(pointPos, x, y);
			switch (point) {
			case 0://关闭
				gameStatus=last_ST;
				break;
			case 1://购买
				Message message = new Message();
				message.what = 6;
				MainActivity.instance.handler.sendMessage(message);
				break;
			}
		}else if(type==5){//抽奖
			int[][] pointPos=new int[][]{
				{1,2,70,45},//关闭
				{765,10,36,41},
				{549,382,192,61},
			};
			int point=GameFunction.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
				gameStatus=last_ST;
				break;
			}
		}
	}
}
