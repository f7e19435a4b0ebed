/*
 * Writes chosen parts of the shared game state into record 1 of mySql, each method covering one
 * group of values turned into text by string concatenation. Every write sits behind is_mySql, so
 * when it is false each save method does nothing. The init, move and paint hooks are empty.
 */
package com.me.haopu;

import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameXunZhang;
import com.me.kbz.GameInterface;

public class GameMysql extends GameInterface {
	public void save_防弹衣(){
		if(is_mySql){
			mySql.updateData(1 , "DaoJuNum1", DaoJuNum[1]+"");
			mySql.updateData(1 , "DaoJuNum2", DaoJuNum[2]+"");
			mySql.updateData(1 , "DaoJuNum3", DaoJuNum[3]+"");
			
			mySql.updateData(1 , "fangdanyi10", fangdanyi[1][0]+"");
			mySql.updateData(1 , "fangdanyi20", fangdanyi[2][0]+"");
			mySql.updateData(1 , "fangdanyi30", fangdanyi[3][0]+"");
		}
	}
	/**
	 * Keys join the gun index, a 0 and the slot: z 2 with slot 10 gives qiangZhi2010. z 0 to 4
	 * writes slots 7 to 10 of qiangZhi[z][0], and z 5 writes three fixed slots. Any other z writes
	 * rows 0 through qiangZhi.length-2, then the three slots of gun 5.
	 */
	public void save_枪支(int z){
		if(is_mySql){	
			switch (z) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				for(int i=7;i<=10;i++){
					mySql.updateData(1 ,"qiangZhi"+z+"0"+i,qiangZhi[z][0][i]+"");
				}
				break;
			case 5:
				mySql.updateData(1 ,"qiangZhi"+"527", qiangZhi[5][2][7]+"");
				mySql.updateData(1 ,"qiangZhi"+"509", qiangZhi[5][0][9]+"");
				mySql.updateData(1 ,"qiangZhi"+"5010", qiangZhi[5][0][10]+"");
				break;
			default:
				for(int i2=0;i2<qiangZhi.length-1;i2++){
					for(int i=7;i<=10;i++){
						mySql.updateData(1 ,"qiangZhi"+i2+"0"+i, qiangZhi[i2][0][i]+"");
					}
				}				
				mySql.updateData(1 ,"qiangZhi"+"527", qiangZhi[5][2][7]+"");
				mySql.updateData(1 ,"qiangZhi"+"509", qiangZhi[5][0][9]+"");
				mySql.updateData(1 ,"qiangZhi"+"5010", qiangZhi[5][0][10]+"");
				break;
			}	

		}
	}

	public void save_转盘次数(){
		if(is_mySql){
			mySql.updateData(1 ,"freeNum",GameShop_FuShu.freeNum+"");
			mySql.updateData(1 ,"freeTNum",GameShop_FuShu.freeTNum+"");
		}
	}
	public void save_每日任务(){
		if(is_mySql){
			// For each index, writes one manzuTJ key and one manzu key with that index appended.
			// Both arrays are read at the same index, bounded by manzu_TiaoJian's length.
			for(int i=0;i<GameShop_FuShu.manzu_TiaoJian.length;i++){
				mySql.updateData(1 ,"manzuTJ"+i,GameShop_FuShu.manzu_TiaoJian[i]+"");
				mySql.updateData(1 ,"manzu"+i,GameShop_FuShu.manzu[i]+"");
			}
		}
	}
	public void save_杀敌信息(){
		if(is_mySql){
			mySql.updateData(1 ,"skillNum",GameXunZhang.skillNum+"");
			mySql.updateData(1 ,"ZidanTnum",GameXunZhang.ZidanTnum+"");
			mySql.updateData(1 ,"mingZhongNum",GameXunZhang.mingZhongNum+"");
			mySql.updateData(1 ,"baotouNum",GameXunZhang.baotouNum+"");	
		}
	}
	
		
	public void save_军衔(){
		if(is_mySql){
			mySql.updateData(1 ,"jingYan",jingYan+"");
			mySql.updateData(1 ,"junXianLv",junXianLv+"");
		}
	}
	
	public void save_VIP(){
		if(is_mySql){
			mySql.updateData(1 ,"is_VIP",GameShop_FuShu.is_VIP+"");
			mySql.updateData(1 ,"VIP_day",GameShop_FuShu.VIP_day+"");
			
		}
	}
	public void save_钱(){
		if(is_mySql){
			mySql.updateData(1 ,"Tmoney", Tmoney+"");
		}
	}
	
	public void save_轰炸(){
		if(is_mySql){
			mySql.updateData(1 ,"hongzhaNum", hongzhaNum+"");
		}

	}
	public void save_药包(){
		if(is_mySql){
			mySql.updateData(1 ,"YaoBaoNum", YaoBaoNum+"");
	
		}
	}
	
	public void save_礼包(){
		if(is_mySql){
			mySql.updateData(1 ,"tehuilibao", tehuilibao+"");
		}
	}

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
