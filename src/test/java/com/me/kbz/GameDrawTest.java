package com.me.kbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.me.gameEnemy.GameEnemy;
import com.me.gameEnemy.GameEnemy2;
import com.me.gameEnemy.GameEnemy3;
import com.me.gameEnemy.GameEnemy4;
import com.me.gameEnemy.GameEnemy5;
import com.me.gameEnemy.GameEnemy6;
import com.me.gameUi.GameXunZhang;
import com.me.haopu.GameData;
import com.me.haopu.GamePlay;
import com.me.mygdxgame.MyGdxGame;

/** Drawing queue, touch areas and sound switch. */
@RunWith(RobolectricTestRunner.class)
public class GameDrawTest {
	/** The play screen's UI: drawn by layer, in call order within a layer; its buttons lie on their touch rectangles. */
	@Test
	public void playUiIsDrawnInLayerOrder() {
		GameDraw.queue.clear();
		GameInterface.TeachNum = 19;
		GameInterface.gameRank = 0;
		GameInterface.play_button[6] = 0;
		GameInterface.DaoJuNum[4] = 1;
		new GamePlay().drawUI(10);
		ArrayList<GameDraw.Draw> list = GameDraw.sorted();
		assertTrue(list.size() > 10);
		int button = -1, icon = -1;
		for (int i = 0; i < list.size(); i++) {
			GameDraw.Draw d = list.get(i);
			if (i > 0) {
				assertTrue(list.get(i - 1).lev <= d.lev);
			}
			if (d.img == 176 && d.anchor == 6 && d.y < 300) {
				button = i;
				// the volley button (anchor 6 at x 800) holds GameRole's touch rectangle {696, 142, 105, 88}
				float[] o = GameDraw.origin(d, d.cw, d.ch);
				assertEquals(682, d.x - o[0], 0);
				assertTrue(d.y - o[1] <= 142 && d.y - o[1] + d.ch >= 142 + 88);
			}
			if (d.img == 78) {
				icon = i;
			}
		}
		// the number of living enemies (layer 11) lies on top of everything at layer 10
		assertEquals(11, list.get(list.size() - 1).lev);
		// the icon, queued after its button in the same layer, lies on it
		assertTrue(button >= 0 && icon > button);
		GameDraw.queue.clear();
	}

	/** A shrunken enemy, drawn where its paint() puts it, covers the head and body boxes that GameHit tests. */
	@Test
	public void smallEnemyIsDrawnOverItsHitBoxes() {
		GameDraw.queue.clear();
		short[][] data = GameData.data_enemy1;
		int[] head = GameInterface.hitArea(data[1], 0, true, true), body = GameInterface.hitArea(data[1], 0, false, true);
		float s = 0.55f;
		GameDraw.renderAnimPic4(148, 0, 500, 300 + (int) ((head[3] + body[3]) * (1 - s)), data, false, 0, 1, 1, 0, 0, s, s);
		GameDraw.Draw d = GameDraw.queue.get(0);
		assertEquals(300 + head[1] * s, d.y, 1);
		assertEquals(300 + (body[1] + body[3]) * s, d.y + d.ch * d.sy, 1);
		GameDraw.queue.clear();
	}

	/** Below zero the alert bar has no fill: a negative clip width draws nothing, not the whole image. */
	@Test
	public void alertBarBelowZeroDrawsOnlyItsFrame() {
		GameDraw.queue.clear();
		GameInterface.NowJingJIeValue = -50;
		new GamePlay().drawJingJieValue(10);
		assertEquals(1, GameDraw.queue.size());
		GameInterface.NowJingJIeValue = 0;
		GameDraw.queue.clear();
	}

	/** In the scope, an enemy's alert ring is as wide as the range in which it notices a shot. */
	@Test
	public void alertRingShowsTheAlertRange() {
		GameInterface.gameRank = 1;
		GameInterface.xiaoGameRank = 0;
		int[] boss = GameData.enemyInfo[1][0].clone();//as GameEngine.addEnemy2 makes it
		boss[0] = 2;
		GameEnemy[] enemies = { new GameEnemy2(GameData.enemyInfo[2][0]), new GameEnemy3(boss),
				new GameEnemy4(GameData.enemyInfo[3][2]), new GameEnemy5(GameData.enemyInfo[7][5]),
				new GameEnemy6(GameData.enemyInfo[6][5]) };
		GameInterface.qiang_Status = 1;
		for (GameEnemy eny : enemies) {
			GameDraw.queue.clear();
			eny.paint();
			boolean ring = false;
			for (GameDraw.Draw d : GameDraw.queue) {
				if (d.img == 165) {
					ring = true;
					assertEquals(eny.getClass().getSimpleName(), 2 * eny.jingjieFanWei, d.cw * d.sx, 1);
				}
			}
			assertTrue(ring);
		}
		GameInterface.qiang_Status = 0;
		GameDraw.queue.clear();
	}

	/** A head-shot kill is saved before the kill count that die() adds: the bar stays in its track. */
	@Test
	public void medalBarsStayInTheirTrack() {
		GameDraw.queue.clear();
		GameXunZhang.skillNum = 0;
		GameXunZhang.baotouNum = 1;
		new GameXunZhang().paint();
		for (GameDraw.Draw d : GameDraw.queue) {
			if (d.img == 222 && d.cy == 450) {
				assertTrue(d.cw <= 122);
			}
		}
		GameXunZhang.baotouNum = 0;
		GameDraw.queue.clear();
	}

	@Test
	public void getPointScalesTheScreenPointInto800x480() {
		MyGdxGame.zoomX = 2;
		MyGdxGame.zoomY = 1.5f;
		int[][] rects = { { 0, 0, 10, 10 }, { 100, 50, 20, 20 } };
		assertEquals(0, GameFunction.getPoint(rects, 15, 12));
		assertEquals(1, GameFunction.getPoint(rects, 210, 80));
		assertEquals(-1, GameFunction.getPoint(rects, 110, 80));
		assertEquals(-1, GameFunction.getPoint(rects, 240, 80));
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
	}

	@Test
	public void soundSwitchedOffPlaysNothing() {
		Gdx.audio = new MockAudio();
		GameInterface.is_sound = false;
		GameInterface.is_music = false;
		SoundPlayerUtil sound = new SoundPlayerUtil();
		sound.playSound(3);
		sound.playMusic(0);
		assertNull(SoundPlayerUtil.sounds[3]);
		assertNull(GameInterface.musicPlayer);
		GameInterface.is_sound = GameInterface.is_music = true;
	}
}
