/*
 * Maps each image in the client's resource pack to a small integer index and, through FILESNAME,
 * to the file name stored at that index. Callers hold an int constant such as IMG_CHANGJING1 and
 * read FILESNAME[IMG_CHANGJING1] to get "changjing1.jpg". The constants carry no other data, so
 * the link between a constant and its file exists only through matching positions. The 259
 * constants run without gaps from 0 to 258, and FILESNAME has exactly 259 entries, so every
 * constant is a valid index. Both lists follow the ASCII order of the file names, which is why
 * numeric names run 1, 10, 100 rather than 1, 2, 3.
 */
package com.me.pak;

/**
 * pak文件映射类
 * DES : pak文件映射,此类中含有的成员参数为客户端源资源包的索引描述
 */
public class PAK_IMAGES {
	/**
	 * Index 0 starts the run, and each later constant is exactly one greater than the one above
	 * it. A constant's value is therefore both its position in this list and the position of its
	 * file in FILESNAME.
	 */
	public static final int IMG_1 = 0;
	public static final int IMG_10 = 1;
	public static final int IMG_100 = 2;
	public static final int IMG_101 = 3;
	public static final int IMG_102 = 4;
	public static final int IMG_103 = 5;
	public static final int IMG_104 = 6;
	public static final int IMG_105 = 7;
	/**
	 * A suffixed variant sorts right after its base name because '.' comes before '_' in ASCII.
	 * "105.png" is 7 and "105_1.png" is 8, and FILESNAME[8] holds "105_1.png".
	 */
	public static final int IMG_105_1 = 8;
	public static final int IMG_106 = 9;
	public static final int IMG_107 = 10;
	public static final int IMG_108 = 11;
	public static final int IMG_109 = 12;
	/**
	 * Names are ordered by character, not by number. IMG_11 is 13 because it follows the whole
	 * group of names that begin with the characters "10": 1, 10, 100 and 101 through 109.
	 */
	public static final int IMG_11 = 13;
	public static final int IMG_110 = 14;
	public static final int IMG_111 = 15;
	public static final int IMG_112 = 16;
	public static final int IMG_113 = 17;
	public static final int IMG_114 = 18;
	public static final int IMG_115 = 19;
	public static final int IMG_116 = 20;
	public static final int IMG_117 = 21;
	public static final int IMG_118 = 22;
	public static final int IMG_119 = 23;
	public static final int IMG_12 = 24;
	public static final int IMG_120 = 25;
	public static final int IMG_121 = 26;
	public static final int IMG_122 = 27;
	public static final int IMG_123 = 28;
	public static final int IMG_13 = 29;
	public static final int IMG_14 = 30;
	public static final int IMG_15 = 31;
	public static final int IMG_16 = 32;
	public static final int IMG_161 = 33;
	public static final int IMG_17 = 34;
	public static final int IMG_18 = 35;
	public static final int IMG_19 = 36;
	/**
	 * IMG_2 falls at 37 because every name beginning with "1" sorts before "2". That group is 1,
	 * 10 through 19, 100 through 123 and 161.
	 */
	public static final int IMG_2 = 37;
	public static final int IMG_20 = 38;
	public static final int IMG_21 = 39;
	public static final int IMG_22 = 40;
	public static final int IMG_23 = 41;
	public static final int IMG_24 = 42;
	public static final int IMG_25 = 43;
	public static final int IMG_26 = 44;
	public static final int IMG_27 = 45;
	public static final int IMG_28 = 46;
	public static final int IMG_29 = 47;
	/**
	 * "29_1.jpg" takes 48, directly after "29.jpg" at 47. The ASCII rule at IMG_105_1 applies, so
	 * "3.jpg" only follows at 49.
	 */
	public static final int IMG_29_1 = 48;
	public static final int IMG_3 = 49;
	public static final int IMG_30 = 50;
	public static final int IMG_31 = 51;
	public static final int IMG_32 = 52;
	public static final int IMG_33 = 53;
	public static final int IMG_34 = 54;
	public static final int IMG_35 = 55;
	public static final int IMG_36 = 56;
	public static final int IMG_36_1 = 57;
	public static final int IMG_36_2 = 58;
	/**
	 * The names skip 37, but the values do not: IMG_36_2 is 58 and IMG_38 is 59. A "37.png" added
	 * at its sorted place would take 59. IMG_38 and every constant after it would then have to
	 * rise by one to match the shifted array.
	 */
	public static final int IMG_38 = 59;
	public static final int IMG_38_1 = 60;
	public static final int IMG_38_2 = 61;
	public static final int IMG_4 = 62;
	public static final int IMG_40 = 63;
	public static final int IMG_40_1 = 64;
	public static final int IMG_40_2 = 65;
	public static final int IMG_41 = 66;
	public static final int IMG_41_1 = 67;
	public static final int IMG_41_2 = 68;
	public static final int IMG_42 = 69;
	public static final int IMG_42_1 = 70;
	public static final int IMG_42_2 = 71;
	public static final int IMG_43 = 72;
	public static final int IMG_43_2 = 73;
	public static final int IMG_44 = 74;
	public static final int IMG_45 = 75;
	public static final int IMG_46 = 76;
	public static final int IMG_47 = 77;
	public static final int IMG_48 = 78;
	public static final int IMG_49 = 79;
	public static final int IMG_5 = 80;
	public static final int IMG_50 = 81;
	public static final int IMG_51 = 82;
	public static final int IMG_52 = 83;
	public static final int IMG_53 = 84;
	public static final int IMG_54 = 85;
	public static final int IMG_55 = 86;
	public static final int IMG_56 = 87;
	public static final int IMG_57 = 88;
	public static final int IMG_58 = 89;
	public static final int IMG_59 = 90;
	public static final int IMG_6 = 91;
	public static final int IMG_60 = 92;
	public static final int IMG_61 = 93;
	public static final int IMG_62 = 94;
	public static final int IMG_63 = 95;
	public static final int IMG_64 = 96;
	public static final int IMG_65 = 97;
	public static final int IMG_66 = 98;
	public static final int IMG_67 = 99;
	public static final int IMG_68 = 100;
	public static final int IMG_69 = 101;
	public static final int IMG_7 = 102;
	public static final int IMG_70 = 103;
	public static final int IMG_71 = 104;
	public static final int IMG_72 = 105;
	public static final int IMG_73 = 106;
	/**
	 * The names skip 74 and 75 after IMG_73, yet the values stay contiguous, with 106 followed by
	 * 107.
	 */
	public static final int IMG_76 = 107;
	public static final int IMG_77 = 108;
	public static final int IMG_78 = 109;
	public static final int IMG_79 = 110;
	/**
	 * Extensions are mixed. IMG_80 points to "80.jpg" while its neighbours are .png files, so the
	 * full name must be read from FILESNAME and not built from the constant's name.
	 */
	public static final int IMG_8 = 111;
	public static final int IMG_80 = 112;
	public static final int IMG_81 = 113;
	public static final int IMG_82 = 114;
	public static final int IMG_83 = 115;
	public static final int IMG_84 = 116;
	public static final int IMG_85 = 117;
	public static final int IMG_86 = 118;
	public static final int IMG_87 = 119;
	public static final int IMG_88 = 120;
	public static final int IMG_89 = 121;
	public static final int IMG_89_1 = 122;
	public static final int IMG_9 = 123;
	public static final int IMG_90 = 124;
	public static final int IMG_91 = 125;
	public static final int IMG_92 = 126;
	public static final int IMG_93 = 127;
	public static final int IMG_94 = 128;
	public static final int IMG_95 = 129;
	public static final int IMG_96 = 130;
	public static final int IMG_97 = 131;
	public static final int IMG_98 = 132;
	public static final int IMG_99 = 133;
	/**
	 * "DanDao.png" sorts ahead of all the lowercase names because uppercase 'D' precedes every
	 * lowercase letter in ASCII. The array keeps the mixed case, unlike this all-uppercase
	 * constant.
	 */
	public static final int IMG_DANDAO = 134;
	public static final int IMG_CHANGJING1 = 135;
	/**
	 * The CHANGJING run follows character order. 135 is changjing1, 136 to 138 are changjing10 to
	 * changjing12, and changjing2 comes only at 139.
	 */
	public static final int IMG_CHANGJING10= 136;
	public static final int IMG_CHANGJING11 = 137;
	public static final int IMG_CHANGJING12 = 138;
	public static final int IMG_CHANGJING2 = 139;
	public static final int IMG_CHANGJING3 = 140;
	public static final int IMG_CHANGJING4 = 141;
	public static final int IMG_CHANGJING5 = 142;
	public static final int IMG_CHANGJING6 = 143;
	public static final int IMG_CHANGJING7 = 144;
	public static final int IMG_CHANGJING8 = 145;
	public static final int IMG_CHANGJING9 = 146;
	public static final int IMG_CHOUHEN = 147;
	public static final int IMG_ENEMY1 = 148;
	public static final int IMG_ENEMY1_1 = 149;
	public static final int IMG_ENEMY2 = 150;
	public static final int IMG_ENEMY2_1 = 151;
	/**
	 * "enemy2_1_1.png" at 152 follows "enemy2_1.png" at 151. After the shared prefix "enemy2_1",
	 * the '.' of the shorter name sorts before '_'.
	 */
	public static final int IMG_ENEMY2_1_1 = 152;
	public static final int IMG_ENEMY3 = 153;
	public static final int IMG_ENEMY3_1 = 154;
	public static final int IMG_ENEMY4 = 155;
	public static final int IMG_ENEMY5 = 156;
	public static final int IMG_ENEMY5_1 = 157;
	public static final int IMG_ENEMY6 = 158;
	public static final int IMG_FPS = 159;
	public static final int IMG_HELP1 = 160;
	public static final int IMG_HELP2 = 161;
	public static final int IMG_HELP3 = 162;
	public static final int IMG_HELP4 = 163;
	public static final int IMG_HUICHENG = 164;
	public static final int IMG_JINJIEQUAN = 165;
	public static final int IMG_JUJIJING = 166;
	public static final int IMG_KAIJI = 167;
	public static final int IMG_MIDMUNE = 168;
	public static final int IMG_NAQIANG = 169;
	/**
	 * The NUM_ and QIANG groups follow the same ordering. "num_youxiaojuli.png" is 175,
	 * "play_ui1.png" is 176, and "qiang1.png" through "qiang9.png" fill 177 to 185.
	 */
	public static final int IMG_NUM_JULI = 170;
	public static final int IMG_NUM_TIME = 171;
	public static final int IMG_NUM_UI = 172;
	public static final int IMG_NUM_XINTIAO = 173;
	public static final int IMG_NUM_XUELIANG = 174;
	public static final int IMG_NUM_YOUXIAOJULI = 175;
	public static final int IMG_PLAY_UI1 = 176;
	public static final int IMG_QIANG1 = 177;
	public static final int IMG_QIANG2 = 178;
	public static final int IMG_QIANG3 = 179;
	public static final int IMG_QIANG4 = 180;
	public static final int IMG_QIANG5 = 181;
	public static final int IMG_QIANG6 = 182;
	public static final int IMG_QIANG7 = 183;
	public static final int IMG_QIANG8 = 184;
	public static final int IMG_QIANG9 = 185;
	public static final int IMG_TAITI1 = 186;
	public static final int IMG_TAITI10 = 187;
	public static final int IMG_TAITI11 = 188;
	public static final int IMG_TAITI2 = 189;
	public static final int IMG_TAITI3 = 190;
	public static final int IMG_TAITI4 = 191;
	public static final int IMG_TAITI5 = 192;
	/**
	 * No TAITI6 exists, so IMG_TAITI7 takes 193, directly after IMG_TAITI5 at 192. The TAITI
	 * names, like the CHANGJING names, place 10 and 11 before 2.
	 */
	public static final int IMG_TAITI7 = 193;
	public static final int IMG_TAITI8 = 194;
	public static final int IMG_TAITI9 = 195;
	public static final int IMG_XUE = 196;
	public static final int IMG_ZHANGAIWU1 = 197;
	public static final int IMG_ZHANGAIWU10 = 198;
	public static final int IMG_ZHANGAIWU11 = 199;
	public static final int IMG_ZHANGAIWU12 = 200;
	public static final int IMG_ZHANGAIWU2 = 201;
	public static final int IMG_ZHANGAIWU3 = 202;
	public static final int IMG_ZHANGAIWU4 = 203;
	public static final int IMG_ZHANGAIWU5 = 204;
	public static final int IMG_ZHANGAIWU6 = 205;
	public static final int IMG_ZHANGAIWU7 = 206;
	public static final int IMG_ZHANGAIWU8 = 207;
	public static final int IMG_ZHANGAIWU9 = 208;
	/**
	 * IMG_ZHUNXIN maps to "zhunXin.png", which has an uppercase X. It sorts after all the
	 * zhangaiwu names because 'u' follows 'a', and before "zidan.png" because 'h' precedes 'i'.
	 */
	public static final int IMG_ZHUNXIN = 209;
	public static final int IMG_ZIDAN = 210;
	/**
	 * The ZXINZENG run has 48 entries, from 211 to 258, with zxinzeng10 at 212 right after
	 * zxinzeng1. The run mixes .png and .jpg files, so the extension of a given index can only be
	 * taken from the array.
	 */
	public static final int IMG_ZXINZENG1 = 211;
	public static final int IMG_ZXINZENG10 = 212;
	public static final int IMG_ZXINZENG11 = 213;
	public static final int IMG_ZXINZENG12 = 214;
	public static final int IMG_ZXINZENG13 = 215;
	public static final int IMG_ZXINZENG14 = 216;
	public static final int IMG_ZXINZENG15 = 217;
	public static final int IMG_ZXINZENG16 = 218;
	public static final int IMG_ZXINZENG17 = 219;
	public static final int IMG_ZXINZENG18 = 220;
	public static final int IMG_ZXINZENG19 = 221;
	public static final int IMG_ZXINZENG2 = 222;
	public static final int IMG_ZXINZENG20 = 223;
	public static final int IMG_ZXINZENG21 = 224;
	public static final int IMG_ZXINZENG22 = 225;
	public static final int IMG_ZXINZENG23 = 226;
	public static final int IMG_ZXINZENG24 = 227;
	public static final int IMG_ZXINZENG25 = 228;
	public static final int IMG_ZXINZENG26 = 229;
	public static final int IMG_ZXINZENG27 = 230;
	public static final int IMG_ZXINZENG28 = 231;
	public static final int IMG_ZXINZENG29 = 232;
	public static final int IMG_ZXINZENG3 = 233;
	public static final int IMG_ZXINZENG30 = 234;
	public static final int IMG_ZXINZENG31 = 235;
	public static final int IMG_ZXINZENG32 = 236;
	public static final int IMG_ZXINZENG33 = 237;
	public static final int IMG_ZXINZENG34 = 238;
	public static final int IMG_ZXINZENG35 = 239;
	public static final int IMG_ZXINZENG36 = 240;
	public static final int IMG_ZXINZENG37 = 241;
	public static final int IMG_ZXINZENG38 = 242;
	public static final int IMG_ZXINZENG39 = 243;
	public static final int IMG_ZXINZENG4 = 244;
	public static final int IMG_ZXINZENG40 = 245;
	public static final int IMG_ZXINZENG41 = 246;
	public static final int IMG_ZXINZENG42 = 247;
	public static final int IMG_ZXINZENG43 = 248;
	public static final int IMG_ZXINZENG44 = 249;
	public static final int IMG_ZXINZENG45 = 250;
	public static final int IMG_ZXINZENG46 = 251;
	public static final int IMG_ZXINZENG47 = 252;
	public static final int IMG_ZXINZENG48 = 253;
	public static final int IMG_ZXINZENG5 = 254;
	public static final int IMG_ZXINZENG6 = 255;
	public static final int IMG_ZXINZENG7 = 256;
	public static final int IMG_ZXINZENG8 = 257;
	/**
	 * IMG_ZXINZENG9 is the last constant, and its 258 equals FILESNAME.length - 1. A new image
	 * whose name sorts last would take 259. Any other new name must be inserted earlier, with
	 * every later value renumbered.
	 */
	public static final int IMG_ZXINZENG9 = 258;
	
	/**
	 * Holds one file name per constant above, indexed by the constant's value. The number of
	 * entries per source line varies, so when checking which name sits at a given index, count
	 * entries, not lines. An index below 0 or above 258 throws ArrayIndexOutOfBoundsException on
	 * lookup.
	 */
	public final static String[] FILESNAME = 
		{
		"1.png", "10.png", "100.png", "101.png", "102.png", "103.png", "104.jpg"
		, "105.png", "105_1.png", "106.png", "107.png", "108.png", "109.png", "11.png"
		, "110.png", "111.png", "112.png", "113.png", "114.png", "115.jpg", "116.png"
		, "117.png", "118.png", "119.png", "12.png", "120.png", "121.png", "122.png"
		, "123.png", "13.png", "14.png", "15.png", "16.png", "161.png", "17.jpg"
		, "18.png", "19.jpg", "2.png", "20.jpg", "21.jpg", "22.jpg", "23.jpg"
		, "24.jpg", "25.jpg", "26.jpg", "27.jpg", "28.jpg", "29.jpg", "29_1.jpg"
		, "3.jpg", "30.png", "31.png", "32.png", "33.png", "34.png", "35.png"
		, "36.png", "36_1.png", "36_2.png", "38.png", "38_1.png", "38_2.png", "4.png"
		, "40.png", "40_1.png", "40_2.png", "41.png", "41_1.png", "41_2.png", "42.png"
		, "42_1.png", "42_2.png", "43.png", "43_2.png", "44.png", "45.png", "46.png"
		, "47.png", "48.png", "49.png", "5.png", "50.png", "51.png", "52.png"
		, "53.png", "54.png", "55.png", "56.png", "57.png", "58.png", "59.png"
		, "6.png", "60.png", "61.png", "62.png", "63.png", "64.png", "65.png"
		, "66.png", "67.png", "68.png", "69.png", "7.png", "70.png", "71.png"
		, "72.png", "73.png", "76.png", "77.png", "78.png", "79.png", "8.png"
		, "80.jpg", "81.png", "82.png", "83.png", "84.png", "85.png", "86.png"
		, "87.png", "88.png", "89.png", "89_1.png", "9.png", "90.png", "91.png"
		, "92.png", "93.png", "94.png", "95.png", "96.png", "97.png", "98.png"
		, "99.png", "DanDao.png", "changjing1.jpg", "changjing10.jpg", "changjing11.jpg"
		, "changjing12.jpg", "changjing2.jpg", "changjing3.jpg", "changjing4.jpg"
		, "changjing5.jpg", "changjing6.jpg", "changjing7.jpg", "changjing8.jpg"
		, "changjing9.jpg", "chouhen.png", "enemy1.png", "enemy1_1.png", "enemy2.png"
		, "enemy2_1.png", "enemy2_1_1.png", "enemy3.png", "enemy3_1.png", "enemy4.png"
		, "enemy5.png", "enemy5_1.png", "enemy6.png", "fps.png", "help1.jpg"
		, "help2.jpg", "help3.jpg", "help4.jpg", "huicheng.png", "jinjiequan.png"
		, "jujijing.png", "kaiji.jpg", "midmune.png", "naqiang.png", "num_juli.png"
		, "num_time.png", "num_ui.png", "num_xintiao.png", "num_xueliang.png"
		, "num_youxiaojuli.png", "play_ui1.png", "qiang1.png", "qiang2.png"
		, "qiang3.png", "qiang4.png", "qiang5.png", "qiang6.png", "qiang7.png"
		, "qiang8.png", "qiang9.png"
		, "taiti1.jpg", "taiti10.jpg", "taiti11.jpg", "taiti2.jpg"
		, "taiti3.jpg", "taiti4.jpg", "taiti5.jpg", "taiti7.jpg"
		, "taiti8.jpg", "taiti9.jpg", "xue.png", "zhangaiwu1.png"
		, "zhangaiwu10.png", "zhangaiwu11.png", "zhangaiwu12.png", "zhangaiwu2.png"
		, "zhangaiwu3.png", "zhangaiwu4.png","zhangaiwu5.png","zhangaiwu6.png"
		,"zhangaiwu7.png"
		,"zhangaiwu8.png"
		,"zhangaiwu9.png"
		,"zhunXin.png"
		,"zidan.png", "zxinzeng1.png","zxinzeng10.jpg","zxinzeng11.jpg"
		,"zxinzeng12.jpg","zxinzeng13.jpg","zxinzeng14.jpg","zxinzeng15.png"
		,"zxinzeng16.jpg","zxinzeng17.png","zxinzeng18.png","zxinzeng19.png"
		,"zxinzeng2.png","zxinzeng20.png","zxinzeng21.png","zxinzeng22.png"
		,"zxinzeng23.png","zxinzeng24.png","zxinzeng25.png","zxinzeng26.png"
		,"zxinzeng27.png","zxinzeng28.png","zxinzeng29.jpg","zxinzeng3.png"
		,"zxinzeng30.jpg","zxinzeng31.jpg","zxinzeng32.jpg","zxinzeng33.jpg"
		,"zxinzeng34.jpg","zxinzeng35.jpg","zxinzeng36.jpg","zxinzeng37.jpg"
		,"zxinzeng38.jpg","zxinzeng39.jpg","zxinzeng4.png","zxinzeng40.jpg"
		,"zxinzeng41.jpg","zxinzeng42.jpg","zxinzeng43.jpg","zxinzeng44.jpg"
		,"zxinzeng45.jpg","zxinzeng46.jpg","zxinzeng47.jpg","zxinzeng48.jpg"
		,"zxinzeng5.png","zxinzeng6.png"
		,"zxinzeng7.png","zxinzeng8.png","zxinzeng9.png"
		
		
		};
}
