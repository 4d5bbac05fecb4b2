/*
 * Shows an image pager with eight audio clips, each started and stopped by its own toggle button,
 * and Next and Back buttons that open other page activities. onCreate sets the layout, SoundStuff
 * creates one MediaPlayer per raw clip and ties each toggle to the player of the same number, and
 * ImageAdapter fills the pager. Checking a toggle pauses, rewinds and unchecks any other checked
 * toggle before starting its own clip. Players are stopped when the page is left by the back key,
 * Next or Back, and they are released in onDestroy.
 */
package com.valradex.rabbana40duas;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ToggleButton;

/**
 * Keeps the toggles and players as fields because every listener built in SoundStuff reads and
 * changes all eight pairs, not only its own.
 */
public class BookActivity extends Activity {
	/**
	 * Toggle n drives player mPn: while its clip plays the toggle is checked and shows psbtn; once
	 * unchecked it shows plbtn and its player waits at position 0.
	 */
	ToggleButton tgbtn1, tgbtn2, tgbtn3, tgbtn4, tgbtn5, tgbtn6, tgbtn7,
			tgbtn8;
	ImageButton pl;
	Button next;
	Button back;

	/**
	 * Each is created once in SoundStuff and reused for every play of its clip, so replaying means
	 * rewinding rather than building a new player; onDestroy releases them.
	 */
	MediaPlayer mP1, mP2, mP3, mP4, mP5, mP6, mP7, mP8;

	/**
	 * Runs in a fixed order: layout, then sound controls through SoundStuff, then the pager, which
	 * gets its page from ImageAdapter's single drawable.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager_example);
		// SoundStuff looks up its views in the layout set just above.
		SoundStuff(savedInstanceState);
		// findViewById is generic, so view_pager comes back typed as ZoomImageView with no
		// explicit cast; the layout must declare that view with a matching type or this assignment
		// fails at run time.
		ZoomImageView pager = findViewById(R.id.view_pager);
		pager.setAdapter(new ImageAdapter());
		pager.setCurrentItem(1);
	}

	/**
	 * Only the back key is handled here: it stops all eight players so no clip keeps sounding once
	 * the page closes; every key, back included, still goes on to super.onKeyDown.
	 */
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			// The eight calls share one try, so an exception from one player skips the stop calls
			// after it, and the empty catch discards it without logging.
			try {
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
			} catch (Exception e) {
			}
			;
		}
		// The default handling of the back key normally finishes the activity after the stops
		// above.
		return super.onKeyDown(keycode, event);
	}

	/**
	 * Releases the players whichever way the page goes (Next, Back, the back key, rotation), so
	 * their native resources do not pile up; the catch works as in onKeyDown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// release is allowed in every MediaPlayer state, so players left playing, paused, or
			// stopped by the back key, Next or Back can all be freed here.
			mP1.release();
			mP2.release();
			mP3.release();
			mP4.release();
			mP5.release();
			mP6.release();
			mP7.release();
			mP8.release();
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the players, wires the eight toggles and the next and back buttons of the layout that
	 * onCreate has set.
	 */
	public void SoundStuff(Bundle savedInstanceState) {
		// MediaPlayer.create returns a player that is already prepared, so the toggles can call
		// start on it with no prepare step; it returns null when the raw clip cannot be opened.
		mP1 = MediaPlayer.create(this, R.raw.a);
		mP2 = MediaPlayer.create(this, R.raw.b);
		mP3 = MediaPlayer.create(this, R.raw.c);
		mP4 = MediaPlayer.create(this, R.raw.d);
		mP5 = MediaPlayer.create(this, R.raw.e);
		mP6 = MediaPlayer.create(this, R.raw.f);
		mP7 = MediaPlayer.create(this, R.raw.g);
		mP8 = MediaPlayer.create(this, R.raw.h);

		// The ids ToggleButton01 to ToggleButton08 pair by number with mP1 to mP8, and every
		// listener below keeps that pairing.
		tgbtn1 = findViewById(R.id.ToggleButton01);
		tgbtn2 = findViewById(R.id.ToggleButton02);
		tgbtn3 = findViewById(R.id.ToggleButton03);
		tgbtn4 = findViewById(R.id.ToggleButton04);
		tgbtn5 = findViewById(R.id.ToggleButton05);
		tgbtn6 = findViewById(R.id.ToggleButton06);
		tgbtn7 = findViewById(R.id.ToggleButton07);
		tgbtn8 = findViewById(R.id.ToggleButton08);

		// Checking toggle 1 first silences every other checked toggle, then starts mP1. Each of
		// those players is paused and rewound to 0 instead of stopped, which leaves it prepared so
		// its toggle can start it again without prepare. Calling setChecked(false) on that toggle
		// changes its state, so its own listener runs with isChecked false and repeats the pause,
		// rewind and plbtn for it. Example: with toggle 3 playing, checking toggle 1 rewinds mP3,
		// unchecks toggle 3, starts mP1 and shows psbtn on toggle 1.
		tgbtn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);

					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					// A clip that plays to its end turns its toggle off, which rewinds it and
					// sets plbtn.
					mP1.setOnCompletionListener(mp -> tgbtn1.setChecked(false));
					// start comes only after the other clips are silenced, so the old clip stops
					// before the new one sounds. If any call in this block throws, Log.v records
					// it under exception:play, the remaining steps are skipped and toggle 1 stays
					// checked.
					mP1.start();
					tgbtn1.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				// Unchecking, whether by a tap, the completion listener or another toggle's
				// listener, rewinds mP1 to 0 so the next check plays the clip from its start.
				// setChecked(false) here matches the current state, so CompoundButton fires no
				// second callback and the calls do not loop.
				try {
					mP1.pause();
					mP1.seekTo(0);
					tgbtn1.setChecked(false);
					tgbtn1.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		/*
		 * By making if (tgbtn1.isChecked()) mP1.pause(); mP1.seekTo(0); we have
		 * stopped the previous sound to play.
		 */
		tgbtn2.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP2.setOnCompletionListener(mp -> tgbtn2.setChecked(false));
					mP2.start();
					tgbtn2.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP2.pause();
					mP2.seekTo(0);
					tgbtn2.setChecked(false);
					tgbtn2.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn3.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP3.setOnCompletionListener(mp -> tgbtn3.setChecked(false));
					mP3.start();
					tgbtn3.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP3.pause();
					mP3.seekTo(0);
					tgbtn3.setChecked(false);
					tgbtn3.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn4.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP4.setOnCompletionListener(mp -> tgbtn4.setChecked(false));
					mP4.start();
					tgbtn4.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP4.pause();
					mP4.seekTo(0);
					tgbtn4.setChecked(false);
					tgbtn4.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn5.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP5.setOnCompletionListener(mp -> tgbtn5.setChecked(false));
					mP5.start();
					tgbtn5.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP5.pause();
					mP5.seekTo(0);
					tgbtn5.setChecked(false);
					tgbtn5.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn6.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP6.setOnCompletionListener(mp -> tgbtn6.setChecked(false));
					mP6.start();
					tgbtn6.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP6.pause();
					mP6.seekTo(0);
					tgbtn6.setChecked(false);
					tgbtn6.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn7.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn8.isChecked()) {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP7.setOnCompletionListener(mp -> tgbtn7.setChecked(false));
					mP7.start();
					tgbtn7.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP7.pause();
					mP7.seekTo(0);
					tgbtn7.setChecked(false);
					tgbtn7.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});
		tgbtn8.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					if (tgbtn1.isChecked()) {
						mP1.pause();
						mP1.seekTo(0);
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn2.isChecked()) {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn3.isChecked()) {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn4.isChecked()) {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn5.isChecked()) {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn6.isChecked()) {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					}
					;
					if (tgbtn7.isChecked()) {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					}
					;
					/* check end */
					mP8.setOnCompletionListener(mp -> tgbtn8.setChecked(false));
					mP8.start();
					tgbtn8.setBackgroundResource(R.drawable.psbtn);
				} catch (Exception e) {
					Log.v("exception:play", e.toString());
				}
			} else {
				try {
					mP8.pause();
					mP8.seekTo(0);
					tgbtn8.setChecked(false);
					tgbtn8.setBackgroundResource(R.drawable.plbtn);
				} catch (Exception e) {
					Log.v("exception:pause", e.toString());
				}
			}
		});

		// Both ids must exist in activity_viewpager_example, or findViewById returns null and the
		// setOnClickListener calls below throw.
		next = findViewById(R.id.btnNext);
		back = findViewById(R.id.btnBack);

		// Next opens SecondBookActivity and finishes this page. The stop calls run after finish,
		// which only requests that the activity close, so they still happen before onDestroy
		// releases the players.
		next.setOnClickListener(view -> {

			Intent myIntent = new Intent(
					getBaseContext(), SecondBookActivity.class);
			startActivity(myIntent);
			finish();
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            mP7.stop();
            mP8.stop();
		});

		// Back opens SixthBookActivity with the same steps as Next, but stops the players before
		// calling finish; in both orders onDestroy later releases them.
		back.setOnClickListener(view -> {

			Intent myIntent = new Intent(
					getBaseContext(), SixthBookActivity.class);
			startActivity(myIntent);
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            mP7.stop();
            mP8.stop();
			finish();
		});
	}

}
