/*
 * Turns raw libGDX touch polling into press, move and release events and routes them by the
 * current gameStatus to per-screen handlers. Some handlers live here and some on the objects role,
 * shop, guanka, winAndLose, gyt, xh and sfs. gameCtrl runs the polling. pointerPressed,
 * pointerMove and pointerReleased pick the handler. Each local handler hit-tests the touch against
 * a fixed table of four-int rows through GameFunction.getPoint and switches on the returned index.
 * A press usually stores that index in pointMenu (or PressedPush) as shared highlight state, and
 * the release acts on it by changing screen with setST_2 or posting a Message code to
 * MainActivity's handler.
 */
package com.me.haopu;

import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.me.gameUi.GameShop_FuShu;
import com.me.juji2New_MM.MainActivity;
import com.me.kbz.GameFunction;
import com.me.mygdxgame.MyGdxGame;

/**
 * Names such as gameStatus, pointMenu, sound, sfs and the ST_ constants are used here without
 * being declared in this class.
 */
public class point extends MyGameCanvas{
int MissionX2,MissionTouchX;
static boolean isMissionToRight,isMissionToLeft;
/**
 * Holds 23 rows. The first 16 sit in a four-by-four grid with columns near x 40, 147, 255 and 360
 * and rows near y 184, 293, 406 and 513. Rows 16 and 17 sit at the left and right edges and are
 * the level-switch buttons.
 */
int GUANKAPOINT[][]={{40,184,82,80},{147,186,82,77},{257,182,79,83},{361,183,84,84},
		{44,293,77,81},{148,293,81,84},{254,295,82,82},{359,292,84,82},
		{39,407,86,78},{148,405,82,79},{255,405,84,80},{359,404,88,80},
		{40,513,84,80},{146,514,84,87},{254,512,83,85},{360,514,85,83},{1,347,45,84},{436,346,45,86},//切换关卡
		{103,40,62,56},//回到本关起点排名界面
		{370,5,107,93},//拖动X来显示本关所有玩家排名界面
		{426,97,54,54},//关闭本关所有玩家排名界面
		{114,705,281,72},//返回排名界面
		{1,684,102,114}//重置关卡记录
};
void pointerPressed_ABOUT(int x,int y){
pointMenu=GameFunction.getPoint(new int[][]{{0,0,140,140}},x,y);
}
/**
 * pointMenu is cleared before the hit test, so the pressed highlight ends even when the finger
 * lifts outside every row.
 */
private void pointerReleased_ABOUT(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{0,0,140,140}},x,y);
	switch(ID){
	case 0:setST_2(ST_MENU);break;
	}
}
void pointerPressed_HELP(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{0,0,140,140},{1,212,46,66},{758,212,43,70}},x,y);
}
/**
 * ST_HELP and ST_HELP1 share this handler, and index 0 returns to whichever screen opened it.
 * ST_HELP1 is entered from the mid-game menu, so back leads to ST_MIDMENU. Indices 1 and 2 cycle
 * buNum through 0..3 with wraparound: left from 0 gives 3, and right from 3 gives 0.
 */
private void pointerReleased_HELP(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{0,0,140,140},{1,212,46,66},{758,212,43,70}},x,y);
	switch(ID){
	case 0:if(gameStatus==ST_HELP)
		setST_2(ST_MENU);
	    else setST_2(ST_MIDMENU);break;
	case 1://左移
		if(buNum<=0)buNum=3;
		else buNum--;break;
	case 2://右移
		if(buNum>=3)buNum=0;
		else buNum++;break;
	}
} 
private void pointerMove_HELP(int x, int y) {
	
}
private void pointerPressed_MENU(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{25,305,157,44},{22,357,69,34},{24,395,66,37},{25,435,65,36},{728,0,68,46},{0,0,0,0},{700,380,100,100}},x,y);
    // A touch that hits no row adds an effect at game coordinates, found by dividing screen pixels
    // by the zoom factors; with zoomX 2, x 400 becomes 200.
    if (pointMenu == -1 )eff.addEffect((int) (x / MyGdxGame.zoomX), (int) (y / MyGdxGame.zoomY), GameEffect.EFFECT_QIANGKONG);
}
private void pointerReleased_MENU(int x,int y){
	// Row 5 is zero-sized and has no case, but it keeps the corner button at index 6.
	int ID=GameFunction.getPoint(new int[][]{{25,305,157,44},{22,357,69,34},{24,395,66,37},{25,435,65,36},{728,0,68,46},{0,0,0,0},{700,380,100,100}},x,y);
	switch(ID){
	case 0:setST_2(ST_GUANKA);
	break;
	case 1:setST_2(ST_HELP);
	break;
	case 2:setST_2(ST_ABOUT);
	break;
	case 3://退出
		Message msg = new Message();
        msg.what = 20;
        // Code 20 asks MainActivity to handle exit; the handler's reaction is defined there.
        MainActivity.instance.handler.sendMessage(msg);
	break;
	case 4:
		// Music and sound are toggled together, so both flags always hold the same value after
		// this button.
		if(is_music) {
			is_music=false;
			is_sound=false;
			sound.closeAllSoundAndMusic();
			}
		else{
			is_music=true;
			is_sound=true;
			sound.playMusic(0);
		}
	break;
	case 6:
		  setST_2(ST_XUNZHANG);
			break;
	}
}
void pointerPressed_MIDMENU(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{473,81,71,68},{303,174,168,41},{303,226,177,43},{302,278,174,42},{302,330,175,43}},x,y);
}
void pointerReleased_MIDMENU(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{473,81,71,68},{303,174,168,41},{303,226,177,43},{302,278,174,42},{302,330,175,43}},x,y);
	switch(ID){
	// Turning audio back on here sets muisctype to 1 and calls engine.playSound, not
	// sound.playMusic as the main menu does.
	case 0:if(is_music){is_music=false;is_sound=false;sound.closeAllSoundAndMusic();}
    else {is_music=true;is_sound=true;muisctype=1;engine.playSound();}break;
	// Resumes the screen saved in gamelastStatus.
	case 1:setST_2(gamelastStatus);//继续
	break;
	case 2:
		 setST_2(ST_LOAD);
		
		break;
	case 3:
	  setST_2(ST_HELP1); 
	break;
	case 4://退出
		Message msg = new Message();
        // The mid-game exit posts code 10, which differs from the main menu's 20.
        msg.what = 10;
        MainActivity.instance.handler.sendMessage(msg);
	break;
		default:break;
	}
}
private void pointerPressed_SHOP(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{103,40,62,56},{370,5,107,93},//看排名
			{426,97,54,54},//关闭排名
			{15,486,70,72},//购买武器1
			{89,485,70,73},//2
			{165,485,75,73},//3
			{245,484,72,75},//4
			{320,485,72,72},//5
			{395,487,71,69},//仙器
			{270,584,196,62},//开通VIP
			{114,705,281,72},//返回上一层
			{1,684,102,114}//重置关卡记录
	},x,y);
	// Indices 3 to 8 (the weapon buttons) and 11 (reset) are turned into -1, so only the remaining
	// buttons show a pressed state. For example, ID 5 becomes -1 while ID 9 stays 9.
	PressedPush=ID;
	if(PressedPush==11)PressedPush=-1;
	if(ID>2&&ID<9)PressedPush=-1;
	}
private void pointerReleased_SHOP(int x,int y){
	// The hit result is ignored here. In ST_SHOP, pointerReleased sends releases to
	// shop.pointerReleased_SHOP.
	GameFunction.getPoint(new int[][]{{103,40,62,56},{370,5,107,93},
		{426,97,54,54},//关闭排名
		{15,486,70,72},//购买武器1
		{89,485,70,73},//2
		{165,485,75,73},//3
		{245,484,72,75},//4
		{320,485,72,72},//5
		{395,487,71,69},
		{270,584,196,62},//开通VIP
		{114,705,281,72},//返回上一层
		{1,684,102,114}//重置关卡记录
},x,y);
	
}
private void pointerPressed_GUANKA(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{320,0,160,120},
			{10,160,220,180},{250,160,220,180},{10,360,220,180},{250,360,220,180},{10,560,220,180},{250,560,220,180}},x,y);
}
private void pointerReleased_GUANKA(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{320,0,160,120},{10,160,220,180},{10,360,220,180},{10,560,220,180},{250,160,220,180},{250,360,220,180},{250,560,220,180}},x,y);
	// Only index 0, the top button, acts on release and returns to the main menu.
	switch(ID){
	case 0:setST_2(ST_MENU);break;//主菜单
	}
}
private void pointerPressed_PrePlay(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{330,0,140,100},{130,660,220,120},{5,670,110,100}},x,y);
}
private void pointerReleased_PrePlay(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{330,0,140,100},{130,660,220,120},{5,670,110,100}},x,y);
	switch(ID){
	case 0:setST_2(ST_GUANKA);
	   break;
	case 1:setST_2(ST_LOAD);
	   break;
	case 2:
	   break;
	}
}
private void pointerReleased_SHENGJI(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{124,648,252,85}},x,y);
	// PressedPush keeps the released index for drawing, and only index 0 leaves for the level
	// screen.
	PressedPush=ID;
	switch(ID){
	case 0:
		setST_2(ST_GUANKA);
		break;
	}
}
private void pointerReleased_MENUBUTTON(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{111,259,286,81},{110,386,284,79},{258,520,87,56}},x,y);
	PressedPush=ID;
	switch(ID){
	// Index 0 returns to lastStatus, which is a different saved screen from the gamelastStatus
	// used by the mid-game menu.
	case 0:setST_2(lastStatus);break;
	case 1:setST_2(ST_MENU);break;//主菜单
	case 2:if(is_music){is_music=false;is_sound=false;playOrStop_sound(is_music);}
	else {is_music=true;is_sound=true;playOrStop_sound(is_music);}
	break;
	}
}
public void pointerPressed_SETUP(int x,int y){
	
}
public void pointerReleased_SETUP(int x,int y){
	
}
/**
 * Turning audio off closes everything. Turning it on reaches a switch with only a default branch,
 * so no music starts from here.
 */
private void playOrStop_sound(boolean is_music){
	if(!is_music){sound.closeAllSoundAndMusic();}
	else{
		switch (gameStatus) {
		
		default:break;
        }
	}
}
private void pointerPressed_LOSE(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{29,525,185,96},{270,525,183,93}},x,y);
}
private void pointerReleased_LOSE(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{29,525,185,96},{270,525,183,93}},x,y);
	switch(ID){
	// Only index 1 leaves for the level screen; index 0 has no action.
	case 1:
		setST_2(ST_GUANKA);break;
	case 0:
	
		break;
	}
}
void pointerPressed_WIN(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{30,670,140,100},{310,670,140,100}},x,y);
}
void pointerReleased_WIN(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{30,670,140,100},{310,670,140,100}},x,y);
	switch(ID){
	case 0://返回
		
		break;
	case 1://下关
		
		break;
	}
}
private void pointerPressed_LOSEFangKuai(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{120,670,240,120},{15,60,130,100}},x,y);
}
void pointerReleased_LOSEFangKuai(int x,int y){
	pointMenu=-1;
	int ID=GameFunction.getPoint(new int[][]{{120,670,240,120},{15,60,130,100}},x,y);
	switch(ID){
	case 1:setST_2(ST_GUANKA);break;
	case 0:break;
	}
}
private void pointerPressed_MANHUA(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{700,410,90,60},{0,0,800,480}},x,y);
	
}
private void pointerReleased_MANHUA(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{700,410,90,60},{0,0,800,480}},x,y);
	pointMenu=-1;
	switch(ID){
	case 0:setST_2(ST_MENU);break;
	case 1://下一个
		// Each tap advances the comic page. Going from page 4 to 5 exceeds 4 and returns to the
		// menu; man_Num is not reset here.
		man_Num++;
		if(man_Num>4)setST_2(ST_MENU);
		break;
	}
	
}
private void pointerReleased_JIAOXUE(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{161,256,49,55},{594,259,58,52}},x,y);
	switch(ID){
	case 0:setST_2(ST_GUANKA);
		break;
	case 1:
		// The flags are set in memory first, so they hold even when is_mySql is false and nothing
		// is written to record 1.
		man_pass = 1;
		man_shop = 1;
		
		if(is_mySql) {
			mySql.updateData(1, "man_pass", "1");
			mySql.updateData(1, "man_shop", "1");
		}
		setST_2(ST_GUANKA);
		break;
	}
}
private void pointerPressed_JIAOXUE(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{161,256,49,55},{594,259,58,52}},x,y);
	
}
/**
 * ST_LOAD acts on press, not release. The matching release handler only hit-tests.
 */
private void pointerPressed_LOAD(int x,int y){
	int ID=GameFunction.getPoint(new int[][]{{254,235,96,61},{681,232,107,67},
			{0,0,800,480}},x,y);
	switch(ID){
	case 0://完成，枪升级
	  // Index 8 of the first row of the gun entry is its level. At levels 0 or 1, sfs.init(6)
	  // offers an upgrade to Lv+1; for example, level 1 offers level 2.
	  int Lv = MyGameCanvas.qiangZhi[xieDaiQType][0][8];
  	  if(Lv<2){
  	     Load_即将购买的枪 = xieDaiQType;
 		 Load_购买的枪等级 = Lv+1;
 		 sfs.init(6);
 		 break;
 	  }
  	 // Once the current gun is at level 2 or higher and is not type 5, the next gun is checked. If
  	 // its index-7 value is 0, purchase of it at level 0 is offered; otherwise it is equipped and
  	 // code 14 is posted. At type 5 and level 2 or higher, nothing happens.
  	 if(xieDaiQType!=5){
		  if(qiangZhi[xieDaiQType+1][0][7]==0){
			  Load_即将购买的枪 = xieDaiQType+1;
			  Load_购买的枪等级 = 0;
			  sfs.init(6);
			  break;
		  }
		  else xieDaiQType++;
  		 Message msg = new Message();
           msg.what = 14;
           MainActivity.instance.handler.sendMessage(msg);}
  		break;
	case 1:
		// Below slot 3, an empty DaoJuNum count for the next slot equips it and posts 14, and a
		// non-zero count opens purchase screen 7 for it. For example, slot 1 with DaoJuNum[2]
		// equal to 0 moves to 2. At slot 3, purchase opens only when its own count is non-zero.
		if(xieFangDanY<3){
			if(MyGameCanvas.DaoJuNum[xieFangDanY+1]==0){xieFangDanY++;
			 Message msg = new Message();
		        msg.what = 14;
		        MainActivity.instance.handler.sendMessage(msg);
			}
			else {Load_购买购买的衣 = xieFangDanY+1;MyGameCanvas.sfs.init(7);}
		}
		else if(MyGameCanvas.DaoJuNum[xieFangDanY]!=0)
			{Load_购买购买的衣 = xieFangDanY;MyGameCanvas.sfs.init(7);}
		break;
	case 2://出枪完成
		// Starting is ignored until index reaches 25. Rank 0 with sub-rank 0 first goes to
		// ST_YANTI with ST_PLAY queued; other levels play directly.
		if(index>=25)
		{
			if(gameRank == 0 && xiaoGameRank == 0){
				gameNextStatus = ST_PLAY;
				setST(ST_YANTI);
				play_button[1] = 2;
			}else{
				setST(ST_PLAY);	
				//判断是否够买VIP
				if(GameShop_FuShu.is_VIP == 0){//还没够买VIP
					// Without VIP, any level past rank 1 at sub-rank 0 also opens sfs screen 0.
					if(gameRank >1 && xiaoGameRank == 0){
						MyGameCanvas.sfs.init(0);
					}
				}
			}
		}
		break;
	}
} 
private void pointerReleased_LOAD(int x,int y){
	GameFunction.getPoint(new int[][]{{254,235,96,61},{681,232,107,67},{0,0,800,480}},x,y);
}
public void gameCtrl(){
	if(!is_GamePause){
		//判断是否有触屏事件发生
		if(Gdx.input.isTouched(0) && !isPress) {
			isPress = true;
			final int x = Gdx.input.getX(0);
			final int y = Gdx.input.getY(0);
			pointerPressed(x, y, 0);
		}
		if(Gdx.input.isTouched(1) && !isPress1) {
			isPress1 = true;
			final int x1 = Gdx.input.getX(1);
			final int y1 = Gdx.input.getY(1);
			pointerPressed(x1, y1, 1);
		}
		// Within one frame, press, move and release run in that order, so a freshly pressed finger
		// also gets a move call in the same frame.
		if(isPress || isPress1) {
			if(Gdx.input.isTouched(0) &&  isPress) {
				final int x = Gdx.input.getX(0);
				final int y = Gdx.input.getY(0);
				pointerMove(x, y, 0);
			}
			// The second finger reports movement only while pointMenu is not -1.
			if(Gdx.input.isTouched(1) && isPress1  && pointMenu != -1) {
				final int x1 = Gdx.input.getX(1);
				final int y1 = Gdx.input.getY(1);
				pointerMove(x1, y1, 1);
			}
			// A lifted finger is released at the position Gdx reports after the touch ends.
			if(!Gdx.input.isTouched(0) && isPress) {
				isPress = false;
				final int x = Gdx.input.getX(0);
				final int y = Gdx.input.getY(0);
				pointerReleased(x, y, 0);
			}
			if(!Gdx.input.isTouched(1) && isPress1) {
				isPress1 = false;
				final int x1 = Gdx.input.getX(1);
				final int y1 = Gdx.input.getY(1);
				pointerReleased(x1, y1, 1);
			}
		}
	}
}
private void pointerPressed(int x,int y,int TouchNum){
	// ST_SHENGJI and ST_MENUBUTTON have no press case, so their buttons act on release alone.
	switch (gameStatus) {
	case ST_LOAD://完成，枪升级
		pointerPressed_LOAD(x, y);
		break;
	case ST_MENU:
		   pointerPressed_MENU(x, y);
		break;
	case ST_MIDMENU:
		   pointerPressed_MIDMENU(x, y);
		  break;
	case ST_SETUP:
		   pointerPressed_SETUP(x, y);
		  break;
	case ST_WIN://过关，失败
	case ST_LOSE://过关，失败
		   winAndLose.pointerPressed_WINANDLOSE(x, y);
		  break;
	case ST_ABOUT:
		   pointerPressed_ABOUT(x, y);
		  break;
	case ST_HELP://设置
	case ST_HELP1://设置
		   pointerPressed_HELP(x, y);
		  break;
	case ST_PLAY://出枪
		   role.pointerPressed_Role(x, y,TouchNum);
		  break;
	case ST_YANTI://姚体
		   gyt.pointerPressed_YANTI(x, y);  
		 break;
	case ST_MANHUA://开头漫画
		   pointerPressed_MANHUA(x, y);
		 break;
	case ST_SHOP://商店
		   shop.pointerPressed_SHOP(x, y);
		 break;
	case ST_GUANKA://关卡介绍
		   guanka.pointerPressed_GUANKA(x, y);
			break;
	case ST_JIAOXUE://新手教学
		   pointerPressed_JIAOXUE(x, y);
		 break;
	case ST_XUNZHANG://选择称号
		 xh.pointerPressed_XUNZHANG(x, y);
		  break;
	case ST_SHOP_FUSHU://购买服饰
		 sfs.pointerPressed_SHOP_FUSHU(x, y);break;
	}
		// The click sound depends on the handler having set pointMenu to a hit index, so misses
		// stay silent.
		if(pointMenu!=-1){                      
			sound.playSound(0);
	}
}
private void pointerReleased(int x,int y,int TouchNum){
	switch (gameStatus) {
	case ST_LOAD://完成，枪升级
		pointerReleased_LOAD(x, y);
		  break;
	case ST_MENU:
	   pointerReleased_MENU(x, y);
		 break;
	case ST_MIDMENU:
	   pointerReleased_MIDMENU(x, y);
	  break;
	case ST_SETUP:
	   pointerReleased_SETUP(x, y);
	  break;
	case ST_HELP://设置
	case ST_HELP1://设置
	   pointerReleased_HELP(x, y);
	  break;
	case ST_ABOUT:
	   pointerReleased_ABOUT(x, y);
	  break;
	case ST_PLAY://出枪
		   role.pointerReleased_Role(x, y,TouchNum);
		   break;
	case ST_SHOP://商店
	   shop.pointerReleased_SHOP(x, y);
	 break;
	case ST_WIN://过关，失败
	case ST_LOSE://过关，失败
	   winAndLose.pointerReleased_WINANDLOSE(x, y);
	  break;
	case ST_GUANKA://关卡介绍
		   guanka.pointerReleased_GUANKA(x, y);
		 break;
	case ST_SHENGJI://升级
		   pointerReleased_SHENGJI(x, y);
		 break;
	case ST_MENUBUTTON:
		  pointerReleased_MENUBUTTON(x, y);
		 break;
	case ST_YANTI://姚体
		   gyt.pointerReleased_YANTI(x, y);  
		 break;
	case ST_MANHUA://开头漫画
		   pointerReleased_MANHUA(x, y);
		 break;
	case ST_JIAOXUE://新手教学
		   pointerReleased_JIAOXUE(x, y);
		 break;
	case ST_SHOP_FUSHU://购买服饰
		 sfs.pointerReleased_SHOP_FUSHU(x, y);break;
	}
		// pointMenu is cleared after every release in any state, ending any press highlight.
		pointMenu=-1;
}
private void pointerMove(int x,int y,int TouchNum){
	// Only these three states react to dragging; every other state ignores movement.
	switch (gameStatus)  {
	case ST_PLAY: //出枪
	role.pointerMove_Role(x, y,TouchNum);
		break;
	case ST_SHOP: //商店
		shop.pointerMove_SHOP(x, y);
			break;
	case ST_GUANKA: //关卡介绍
		guanka.pointerMove_GUANKA(x, y);
				break;
	}

}
private void pointerMove_MENUBUTTON(int x,int y){
	// Uses the same rows as the release handler, so the highlight follows the finger onto the
	// button it would trigger.
	pointMenu=GameFunction.getPoint(new int[][]{{111,259,286,81},{110,386,284,79},{258,520,87,56}},x,y);
 
}
private void pointerMove_TONGJI(int x,int y){
	// Row 0 is zero-sized, which leaves the back button at index 1.
	pointMenu=GameFunction.getPoint(new int[][]{{0,0,0,0},
			{114,705,281,72}//返回上一层
	},x,y);
 
}
private void pointerMove_MIDMENU(int x,int y){
	
}
private void pointerMove_MENU(int x,int y){
	
}
private void pointerMove_SHENGJI(int x,int y){
	pointMenu=GameFunction.getPoint(new int[][]{{124,648,252,85}},x,y);
}

private void pointerMove_GUANKA(int x,int y){

}
private void pointerMove_SHOP(int x,int y){
	// Same rows as the shop press handler, but the index goes into pointMenu unfiltered, so the
	// weapon buttons can highlight while dragging.
	pointMenu=GameFunction.getPoint(new int[][]{{103,40,62,56},{370,5,107,93},//看排名
			{426,97,54,54},//关闭排名
			{15,486,70,72},//购买武器1
			{89,485,70,73},//2
			{165,485,75,73},//3
			{245,484,72,75},//4
			{320,485,72,72},//5
			{395,487,71,69},//仙器
			{270,584,196,62},//开通VIP
			{114,705,281,72},//返回上一层
			{1,684,102,114}//重置关卡记录
	},x,y);
}
/**
 * The MyGameCanvas hooks init, move and paint are overridden with empty bodies, so this class
 * contributes only input handling.
 */
@Override
public void init() {
	
}
@Override
public void move() {
	
}
@Override
public void paint() {
	
}
}
