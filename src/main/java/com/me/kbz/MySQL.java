/*
 * Stores the player's progress in an SQLite table of (row, key, value) text triples. Values are
 * written one key at a time through updateData. readData loads every pair of row 1 into a map,
 * then copies each value into the static field its key names. A key that was never saved leaves
 * its field at its current value. Index suffixes are appended as plain digits, so the keys for
 * arrays are built from the name plus each index.
 */
package com.me.kbz;

import java.util.HashMap;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameXunZhang;

/**
 * Saved progress: an SQLite table of key/value pairs per record (the game keeps everything in
 * record 1). readData puts every stored value back into the field its key names.
 */
public class MySQL extends SQLiteOpenHelper {
	HashMap<String, String> data = new HashMap<String, String>();

	public MySQL(Context context) {
		super(context, "juji2.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The (row, key) primary key lets the INSERT OR REPLACE in updateData overwrite a key's
		// value instead of adding a second line for it.
		db.execSQL("CREATE TABLE save (row INTEGER, key TEXT, value TEXT, PRIMARY KEY (row, key))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Writes go straight to the database; the data map is refilled only by readData, so get
	 * returns what was read last.
	 */
	public void updateData(int row, String key, String value) {
		getWritableDatabase().execSQL("INSERT OR REPLACE INTO save (row, key, value) VALUES (?, ?, ?)",
				new Object[] { row, key, value });
	}

	/**
	 * Returns the stored text parsed as an int, or the passed default when the key is absent; a
	 * stored value that is not an integer throws NumberFormatException.
	 */
	int get(String key, int value) {
		String s = data.get(key);
		return s == null ? value : Integer.parseInt(s);
	}

	/** Reads every stored key back into the field that it names. */
	public void readData() {
		// Clearing first makes the map hold exactly what row 1 holds now.
		data.clear();
		Cursor c = getReadableDatabase().rawQuery("SELECT key, value FROM save WHERE row = ?", new String[] { "1" });
		while (c.moveToNext())
			data.put(c.getString(0), c.getString(1));
		c.close();
		GameInterface.Tmoney = get("Tmoney", GameInterface.Tmoney);
		GameInterface.YaoBaoNum = get("YaoBaoNum", GameInterface.YaoBaoNum);
		GameInterface.xunZhang = get("xunZhang", GameInterface.xunZhang);
		GameInterface.hongzhaNum = get("hongzhaNum", GameInterface.hongzhaNum);
		GameInterface.tehuilibao = get("tehuilibao", GameInterface.tehuilibao);
		// a new install has not passed the tutorial: the menu's start offers it (state 47)
		GameInterface.man_pass = get("man_pass", 0);
		GameInterface.man_shop = get("man_shop", GameInterface.man_shop);
		GameInterface.man_youTong = get("man_youTong", GameInterface.man_youTong);
		GameInterface.Max_OpenRank = get("Max_OpenRank", GameInterface.Max_OpenRank);
		for (int i = 0; i < GameInterface.GuanKaInfo.length; i++) {
			for (int j = 0; j < 2; j++) {
				// Keys join name and indices, for example i = 1, j = 0 gives "GuanKaInfo10".
				GameInterface.GuanKaInfo[i][j] = get("GuanKaInfo" + i + j, GameInterface.GuanKaInfo[i][j]);
				GameInterface.GuanKa_奖励比例[i][j] = get("GuanKa" + i + j, GameInterface.GuanKa_奖励比例[i][j]);
			}
		}
		int[][][] q = GameInterface.qiangZhi;
		// Covers every gun but the last, restoring entries 7 to 10 of its level-0 row; for example
		// z = 2, i = 8 reads "qiangZhi208", the level that GameShop reads.
		for (int z = 0; z < q.length - 1; z++) {
			for (int i = 7; i <= 10; i++)
				q[z][0][i] = get("qiangZhi" + z + "0" + i, q[z][0][i]);
		}
		// Gun 5 restores its owned flag at level 2 and its [0][9] and [0][10] entries only, under
		// their own keys.
		q[5][2][7] = get("qiangZhi527", q[5][2][7]);
		q[5][0][9] = get("qiangZhi509", q[5][0][9]);
		q[5][0][10] = get("qiangZhi5010", q[5][0][10]);
		// Indices 1 to 3 only; index 0 of DaoJuNum and fangdanyi keeps its initial value.
		for (int i = 1; i <= 3; i++) {
			GameInterface.DaoJuNum[i] = get("DaoJuNum" + i, GameInterface.DaoJuNum[i]);
			GameInterface.fangdanyi[i][0] = get("fangdanyi" + i + "0", GameInterface.fangdanyi[i][0]);
		}
		GameShop_FuShu.freeNum = get("freeNum", GameShop_FuShu.freeNum);
		GameShop_FuShu.freeTNum = get("freeTNum", GameShop_FuShu.freeTNum);
		for (int i = 0; i < GameShop_FuShu.manzu_TiaoJian.length; i++) {
			GameShop_FuShu.manzu_TiaoJian[i] = get("manzuTJ" + i, GameShop_FuShu.manzu_TiaoJian[i]);
			GameShop_FuShu.manzu[i] = get("manzu" + i, GameShop_FuShu.manzu[i]);
		}
		GameShop_FuShu.is_VIP = get("is_VIP", GameShop_FuShu.is_VIP);
		GameShop_FuShu.VIP_day = get("VIP_day", GameShop_FuShu.VIP_day);
		GameXunZhang.skillNum = get("skillNum", GameXunZhang.skillNum);
		GameXunZhang.ZidanTnum = get("ZidanTnum", GameXunZhang.ZidanTnum);
		GameXunZhang.mingZhongNum = get("mingZhongNum", GameXunZhang.mingZhongNum);
		GameXunZhang.baotouNum = get("baotouNum", GameXunZhang.baotouNum);
		GameInterface.jingYan = get("jingYan", GameInterface.jingYan);
		// The restored rank indexes everyLvJingYan below, so a saved rank outside that array's
		// range throws.
		GameInterface.junXianLv = get("junXianLv", GameInterface.junXianLv);
		// the rank's threshold follows the restored rank, as GameWinAndLose sets it on a level-up
		GameInterface.TjingYan = GameInterface.everyLvJingYan[GameInterface.junXianLv];
	}
}
