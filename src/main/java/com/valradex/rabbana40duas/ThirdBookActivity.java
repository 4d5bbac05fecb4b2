/*
 * Shows a zoomable image view with eight toggle buttons, each playing one raw audio clip through
 * its own MediaPlayer, plus buttons that move to the previous or next activity. onCreate inflates
 * the layout and then SoundStuff creates the eight players and wires every toggle. Checking a
 * toggle stops and rewinds any other checked toggle's clip before starting its own, so at most one
 * clip plays at a time. Unchecking a toggle, whether by hand, by another toggle or when its clip
 * ends, pauses and rewinds that clip. The players are shared fields: the back key and both
 * navigation buttons stop them, and onDestroy releases them.
 */
package com.valradex.rabbana40duas;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ThirdBookActivity extends Activity {
	/**
	 * Player n plays raw clip bn and is driven by toggle n; every listener relies on this index
	 * pairing to find the player that belongs to a toggle.
	 */
	MediaPlayer mP1;
	MediaPlayer mP2;
	MediaPlayer mP3;
	MediaPlayer mP4;
	MediaPlayer mP5;
	MediaPlayer mP6;
	MediaPlayer mP7;
	MediaPlayer mP8;
	/**
	 * Toggle n controls player n; its checked state mirrors whether that clip is meant to be
	 * playing, and each listener reads the other toggles' states to decide what to stop.
	 */
	ToggleButton tgbtn1;
	ToggleButton tgbtn2;
	ToggleButton tgbtn3;
	ToggleButton tgbtn4;
	ToggleButton tgbtn5;
	ToggleButton tgbtn6;
	ToggleButton tgbtn7;
	ToggleButton tgbtn8;

	/**
	 * Leads forward to FourthBookActivity; back leads to SecondBookActivity, and both are wired at
	 * the end of SoundStuff.
	 */
	Button next;

	Button back;
	ImageButton pl;
	/**
	 * Created at field initialisation with this activity as its context, and shared by onKeyDown
	 * and the next button, which call showAd on it.
	 */
	private final StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third_viewpager_example);
		// Must run after setContentView, because SoundStuff looks up the toggles and navigation
		// buttons in the inflated layout.
		SoundStuff(savedInstanceState);

		// initialize with required parameters
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);

		// The zoomable view from the layout acts as the pager and receives its pages from
		// ThirdImageAdapter.
		ZoomImageView pager = findViewById(R.id.view_pager);
		pager.setAdapter(new ThirdImageAdapter());
		// The adapter holds one page, so index 1 is out of range and the pager stays on page 0.
		pager.setCurrentItem(1);

	}

	/**
	 * Runs for every key, not only back, so each key press calls showAd and then loadAd. Only the
	 * back key also stops the players, and the result of super is returned unchanged, so the
	 * default back handling still applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		startAppAd.showAd();
		startAppAd.loadAd();
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// A single try covers all eight calls, so an exception from one player skips stop on
			// the players after it.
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
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Releases the eight players however the activity is left, so their native resources do not
	 * accumulate per visit. As in onKeyDown, the first player that throws skips the rest.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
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
	 * Creates the players, binds each toggle to its player with a listener that keeps playback
	 * exclusive, and wires the two navigation buttons; savedInstanceState is not read.
	 */
	public void SoundStuff(Bundle savedInstanceState) {
		// MediaPlayer.create returns a player that is already prepared and can start directly, or
		// null if creation fails; inside the toggle listeners a null player surfaces as an
		// exception that is caught and logged.
		mP1 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b1);
		mP2 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b2);
		mP3 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b3);
		mP4 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b4);
		mP5 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b5);
		mP6 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b6);
		mP7 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b7);
		mP8 = MediaPlayer.create(ThirdBookActivity.this, R.raw.b8);

		// These ids must exist in third_viewpager_example, since the listeners below are attached
		// to whatever findViewById returns here.
		tgbtn1 = findViewById(R.id.ToggleButton01);
		tgbtn2 = findViewById(R.id.ToggleButton02);
		tgbtn3 = findViewById(R.id.ToggleButton03);
		tgbtn4 = findViewById(R.id.ToggleButton04);
		tgbtn5 = findViewById(R.id.ToggleButton05);
		tgbtn6 = findViewById(R.id.ToggleButton06);
		tgbtn7 = findViewById(R.id.ToggleButton07);
		tgbtn8 = findViewById(R.id.ToggleButton08);

		// Toggle 1 handler. On check, it first silences every other checked toggle, then starts
		// clip 1 and sets the psbtn background. On uncheck, it pauses and rewinds clip 1 and sets
		// the plbtn background.
		tgbtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						// Each other toggle is handled only if it is checked, so unchecked toggles
						// and their players are left untouched.
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							// Unchecking toggle 2 here also fires toggle 2's own listener, whose
							// unchecked branch pauses and rewinds mP2 a second time; the repeat is
							// harmless and stops there because the state has already changed.
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						// A clip that plays to its end turns its toggle off, which rewinds it.
						mP1.setOnCompletionListener(mp -> tgbtn1.setChecked(false));
						// Starting only after the loop above keeps two clips from overlapping,
						// since every other checked player has already been paused.
						mP1.start();

						// If start throws, execution jumps to the catch, so the background keeps
						// its previous look and the exception is only logged.
						tgbtn1.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						// Failures are logged at verbose level and otherwise ignored, so the
						// toggle can stay checked while no sound plays.
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						// Pausing and then seeking to 0 rewinds the clip, so the next check plays
						// it from the beginning rather than resuming.
						mP1.pause();
						mP1.seekTo(0);
						// The toggle is already unchecked at this point, so this call changes
						// nothing and does not fire the listener again.
						tgbtn1.setChecked(false);
						tgbtn1.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 2 handler, mirroring toggle 1 with mP2 as its own player and toggles 1 and 3 to 8
		// as the ones it silences.
		tgbtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						// The completion listener is set again on every start; each call replaces
						// the previous one, so only one listener is ever attached to mP2.
						mP2.setOnCompletionListener(mp -> tgbtn2.setChecked(false));
						mP2.start();

						tgbtn2.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP2.pause();
						mP2.seekTo(0);
						tgbtn2.setChecked(false);
						tgbtn2.setBackgroundResource(R.drawable.plbtn);
					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 3 handler, the same pattern for mP3. For example, if toggle 5 is playing and
		// toggle 3 is checked, the tgbtn5 branch pauses and rewinds mP5 and unchecks it, and then
		// mP3 starts.
		tgbtn3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						// The clip ending unchecks toggle 3, which runs the unchecked branch below
						// and leaves mP3 rewound to 0 with the plbtn background.
						mP3.setOnCompletionListener(mp -> tgbtn3.setChecked(false));
						mP3.start();
						tgbtn3.setBackgroundResource(R.drawable.psbtn);

					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP3.pause();
						mP3.seekTo(0);
						tgbtn3.setChecked(false);
						tgbtn3.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 4 handler, the same pattern for mP4, silencing toggles 1 to 3 and 5 to 8.
		tgbtn4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						mP4.setOnCompletionListener(mp -> tgbtn4.setChecked(false));
						mP4.start();
						tgbtn4.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP4.pause();
						mP4.seekTo(0);
						tgbtn4.setChecked(false);
						tgbtn4.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 5 handler, the same pattern for mP5, silencing toggles 1 to 4 and 6 to 8.
		tgbtn5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						mP5.setOnCompletionListener(mp -> tgbtn5.setChecked(false));
						mP5.start();
						tgbtn5.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP5.pause();
						mP5.seekTo(0);
						tgbtn5.setChecked(false);
						tgbtn5.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 6 handler, the same pattern for mP6, silencing toggles 1 to 5, 7 and 8.
		tgbtn6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						mP6.setOnCompletionListener(mp -> tgbtn6.setChecked(false));
						mP6.start();

						tgbtn6.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP6.pause();
						mP6.seekTo(0);
						tgbtn6.setChecked(false);
						tgbtn6.setBackgroundResource(R.drawable.plbtn);
					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Toggle 7 handler, the same pattern for mP7, silencing toggles 1 to 6 and 8.
		tgbtn7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						mP7.setOnCompletionListener(mp -> tgbtn7.setChecked(false));
						mP7.start();
						tgbtn7.setBackgroundResource(R.drawable.psbtn);

					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});
		// Toggle 8 handler, the same pattern for mP8, silencing toggles 1 to 7.
		tgbtn8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					try {
						if (tgbtn1.isChecked()) {
							mP1.pause();
							mP1.seekTo(0);
							tgbtn1.setChecked(false);
							tgbtn1.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn2.isChecked()) {
							mP2.pause();
							mP2.seekTo(0);
							tgbtn2.setChecked(false);
							tgbtn2.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn3.isChecked()) {
							mP3.pause();
							mP3.seekTo(0);
							tgbtn3.setChecked(false);
							tgbtn3.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn4.isChecked()) {
							mP4.pause();
							mP4.seekTo(0);
							tgbtn4.setChecked(false);
							tgbtn4.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn5.isChecked()) {
							mP5.pause();
							mP5.seekTo(0);
							tgbtn5.setChecked(false);
							tgbtn5.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn6.isChecked()) {
							mP6.pause();
							mP6.seekTo(0);
							tgbtn6.setChecked(false);
							tgbtn6.setBackgroundResource(R.drawable.plbtn);
						}
						if (tgbtn7.isChecked()) {
							mP7.pause();
							mP7.seekTo(0);
							tgbtn7.setChecked(false);
							tgbtn7.setBackgroundResource(R.drawable.plbtn);
						}
						// The completion listener is attached before start, so it is in place even
						// if clip 8 is very short.
						mP8.setOnCompletionListener(mp -> tgbtn8.setChecked(false));
						mP8.start();
						tgbtn8.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", e.toString());
					}
				} else if (!isChecked) {
					try {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);

					} catch (Exception e) {
						Log.v("exception:pause", e.toString());
					}
				}

			}
		});

		// Both buttons start another activity and then finish this one, so the stopped players are
		// never played again; onDestroy then releases them.
		next = findViewById(R.id.btnNext);
		back = findViewById(R.id.btnBack);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The next activity is started before finish, so the screen moves straight to
				// FourthBookActivity and this activity is not kept under it.
				Intent i = new Intent(getBaseContext(), FourthBookActivity.class);
				startActivity(i);
				// Only forward navigation shows an ad here; the back button below does not call
				// showAd.
				startAppAd.showAd();
				// These stop calls are not wrapped in a try, unlike those in onKeyDown, so any
				// exception thrown here escapes the click handler.
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
				finish();
			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This starts a new SecondBookActivity rather than returning to an earlier one, so
				// navigating back does not rely on what is below this activity in the stack.
				Intent i = new Intent(getBaseContext(), SecondBookActivity.class);
				startActivity(i);
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
				// Finishing after the stop calls leads to onDestroy, which releases all eight
				// players.
				finish();
			}
		});

	}
}
