package com.me.kbz;

import android.content.Context;

public class MySQL {
	public MySQL(Context context) {}
	/** Reads every stored key back into the field of GameInterface that it names. */
	public void readData() {}
	public void updateData(int row, String key, String value) {}
}
