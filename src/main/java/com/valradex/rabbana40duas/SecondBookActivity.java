/*
 * Shows an image pager and nine audio clips. Each clip is played by its own toggle button, and
 * starting one clip stops any other that is playing. onCreate sets the layout and then calls
 * SoundStuff, which builds a player for each clip from raw resources. SoundStuff also looks up the
 * toggles and binds one checked-change listener per toggle, then wires the next and back buttons.
 * The mPn player and the tgbtnn toggle with the same n form a pair, and every listener reads and
 * changes the checked state of all nine toggles. Leaving by the back key or either nav button
 * stops the players, and onDestroy releases them.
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

public class SecondBookActivity extends Activity {

	ImageButton pl; 
	/**
	 * Navigation buttons. next opens ThirdBookActivity and back opens BookActivity; both stop all
	 * clips and close this screen.
	 */
	Button next,back;

	/**
	 * The player mPn plays raw clip an and belongs to toggle tgbtnn with the same n. All nine are
	 * made in SoundStuff, stopped when the screen is left and released in onDestroy.
	 */
	MediaPlayer mP1,mP2, mP3, mP4, mP5, mP6, mP7, mP8, mP9;
	/**
	 * Toggles bound to the players by index. Checked means its clip is playing and the button
	 * shows psbtn; unchecked means stopped and rewound, with plbtn.
	 */
	ToggleButton tgbtn1, tgbtn2, tgbtn3, tgbtn4, tgbtn5, tgbtn6, tgbtn7, tgbtn8, tgbtn9;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout also holds the view_pager looked up below, and both nav buttons.
		setContentView(R.layout.second_viewpager_example);

		// SoundStuff looks up the toggles and nav buttons in the layout set just above.
		SoundStuff(savedInstanceState);
		// The pager is set up only after SoundStuff returns, so an exception thrown while wiring
		// the sounds ends onCreate before any adapter is attached.
		ZoomImageView viewPager = findViewById(R.id.view_pager);
		SecondImageAdapter adapter = new SecondImageAdapter();
		viewPager.setAdapter(adapter);

		// The adapter holds one page, so index 1 is out of range and the pager stays on page 0.
		viewPager.setCurrentItem(1);

	} 
	/**
	 * Back key handling. It stops the clips before the default handling leaves the screen, so
	 * audio does not keep playing while the activity closes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // if is the 'back button'
			try { // if some media was playing...stop it
				// A null player throws a NullPointerException here, which the empty catch
				// swallows. The stop calls after it are then skipped; for example, a null mP1
				// leaves mP2 to mP9 running.
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
				mP9.stop();
			}
			catch (Exception e) {}
		}
		// The key is always passed on, so the back key still gets its default handling after the
		// clips stop.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Releases the nine players however the screen goes, so their native resources are not held
	 * across visits. A failing release skips the rest, as in onKeyDown.
	 */
	@Override
	protected void onDestroy() {
		// The superclass runs first and the players are released afterwards. No callback below
		// touches a player once this method returns, because the screen is gone.
		super.onDestroy();
		try {
			// The releases run in field order. For example, if mP4 is null, mP1 to mP3 are
			// released and mP5 to mP9 are not.
			mP1.release();
			mP2.release();
			mP3.release();
			mP4.release();
			mP5.release();
			mP6.release();
			mP7.release();
			mP8.release();
			mP9.release();
		}
		catch (Exception e) {}
	}
	/**
	 * Creates the nine players, finds the nine toggles and the nav buttons, and binds their
	 * listeners. It must run after setContentView, because every findViewById here reads that
	 * layout. The savedInstanceState argument is not read.
	 */
	public void SoundStuff(Bundle savedInstanceState) {
		// Sounds..
		mP1= MediaPlayer.create(this, R.raw.a1);
		// MediaPlayer.create returns a player that is already prepared, so start() can be called
		// at once, or null if the resource cannot be opened.
		mP2= MediaPlayer.create(this, R.raw.a2);
		mP3= MediaPlayer.create(this, R.raw.a3);
		mP4= MediaPlayer.create(this, R.raw.a4);
		mP5= MediaPlayer.create(this, R.raw.a5);
		mP6= MediaPlayer.create(this, R.raw.a6);
		mP7= MediaPlayer.create(this, R.raw.a7);
		mP8= MediaPlayer.create(this, R.raw.a8);
		mP9= MediaPlayer.create(this, R.raw.a9);

		// Each ToggleButton0n id is paired with mPn. The listeners below depend on that pairing,
		// so renumbering either side breaks which clip a toggle controls.
		tgbtn1 = findViewById(R.id.ToggleButton01);
		tgbtn2 = findViewById(R.id.ToggleButton02);
		tgbtn3 = findViewById(R.id.ToggleButton03);
		tgbtn4 = findViewById(R.id.ToggleButton04);
		tgbtn5 = findViewById(R.id.ToggleButton05);
		tgbtn6 = findViewById(R.id.ToggleButton06);
		tgbtn7 = findViewById(R.id.ToggleButton07);
		tgbtn8 = findViewById(R.id.ToggleButton08);
		tgbtn9 = findViewById(R.id.ToggleButton09);

		// Toggle 1. On checking, it first stops each other checked toggle, then starts mP1. For
		// example, if clip 3 is playing and toggle 1 is checked, mP3 is paused and rewound and
		// tgbtn3 is unchecked. mP1 then starts and tgbtn1 shows psbtn.
		tgbtn1.setOnCheckedChangeListener((v, isChecked) -> {
            if(isChecked)
            {
                // Any exception in this block, such as from a null player, is logged and the rest
                // of the block is skipped. The toggle keeps its new checked state either way.
                try {
                    // Check if any sound is playing and stop all other sounds
                    if (tgbtn2.isChecked())
                    {
                        // Pausing and then seeking to 0 rewinds the clip instead of stopping it.
                        // The player stays prepared, so a later start() plays it again from the
                        // beginning.
                        mP2.pause();
                        mP2.seekTo(0);
                        // Unchecking tgbtn2 fires tgbtn2's own listener with isChecked false. That
                        // listener repeats the pause, the rewind and the plbtn background, so the
                        // next line runs a second time on the same button.
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }

                    // A clip that plays to its end turns its toggle off, which rewinds it.
                    mP1.setOnCompletionListener(mp -> tgbtn1.setChecked(false));
                    // The clip starts from position 0, either fresh from create or rewound by an
                    // earlier seekTo(0).
                    mP1.start();
                    // psbtn marks the toggle whose clip is playing. Every path that stops a clip
                    // puts plbtn back.
                    tgbtn1.setBackgroundResource(R.drawable.psbtn);
                } catch (Exception e) {
                    // Verbose-level log with the tag exception:play; the exception is not
                    // rethrown.
                    Log.v("exception:play", "" + e.toString());
                }
            }else {
                try {
                    // This branch runs when the user unchecks toggle 1, when another toggle's
                    // listener unchecks it, or when the completion listener fires at the end of
                    // the clip.
                    mP1.pause();
                    mP1.seekTo(0);
                    // tgbtn1 is already unchecked here, so setChecked(false) changes nothing and
                    // fires no listener. That is why this branch does not call itself again.
                    tgbtn1.setChecked(false);
                    tgbtn1.setBackgroundResource(R.drawable.plbtn);
                } catch (Exception e) {
                    // Logged with the tag exception:pause, so failures while stopping can be told
                    // apart from failures while starting.
                    Log.v("exception:pause", "" + e.toString());
                }
            }
        });

		// Toggle 2 follows the same steps as toggle 1, skipping itself and stopping toggles 1 and
		// 3 to 9 before starting mP2.
		tgbtn2.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked)
            {
                try
                {
                    // Check if any sound is playing and stop all other sounds
                    if (tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if (tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    // The completion listener is set again on every play. Each call replaces the
                    // previous one, so there is never more than one per player.
                    mP2.setOnCompletionListener(mp -> tgbtn2.setChecked(false));
                    mP2.start();
                    tgbtn2.setBackgroundResource(R.drawable.psbtn);
                }
                catch (Exception e)
                {
                    Log.v("exception:play", "" + e.toString());
                }
            }
            else
            {
                try
                {
                    // Rewinding on uncheck means that checking toggle 2 again always plays from
                    // the start, never from where it was paused.
                    mP2.pause();
                    mP2.seekTo(0);
                    tgbtn2.setChecked(false);
                    tgbtn2.setBackgroundResource(R.drawable.plbtn);
                }
                catch (Exception e)
                {
                    Log.v("exception:pause", "" + e.toString());
                }
            }
        });

		// Toggle 3 follows the same pattern, stopping toggles 1, 2 and 4 to 9 before playing mP3.
		tgbtn3.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                try {
                    // Check if any sound is playing and stop all other sounds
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
                    if (tgbtn9.isChecked()) {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    // When mP3 reaches its end, unchecking tgbtn3 runs the else branch below,
                    // which rewinds the clip and restores plbtn.
                    mP3.setOnCompletionListener(mp -> tgbtn3.setChecked(false));
                    mP3.start();
                    tgbtn3.setBackgroundResource(R.drawable.psbtn);
                } catch (Exception e) {
                    Log.v("exception:play", "" + e.toString());
                }
            } else
            {
                try {
                    mP3.pause();
                    mP3.seekTo(0);
                    tgbtn3.setChecked(false);
                    tgbtn3.setBackgroundResource(R.drawable.plbtn);
                } catch (Exception e) {
                    Log.v("exception:pause", "" + e.toString());
                }
            }

        });

		// Toggle 4 follows the same pattern. Because each listener stops all the others, at most
		// one toggle stays checked after any of them runs without an exception.
		tgbtn4.setOnCheckedChangeListener((v, isChecked) -> {
            if(isChecked)
            {
                try {
                    // Check if any sound is playing and stop all other sounds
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
                    if (tgbtn9.isChecked()) {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    // The completion callback only unchecks the toggle; the rewind and the icon
                    // change come from the else branch that this triggers.
                    mP4.setOnCompletionListener(mp -> tgbtn4.setChecked(false));
                    mP4.start();
                    tgbtn4.setBackgroundResource(R.drawable.psbtn);
                } catch (Exception e) {
                    Log.v("exception:play", "" + e.toString());
                }
            }
            else
            {
                try {
                    mP4.pause();
                    mP4.seekTo(0);
                    tgbtn4.setChecked(false);
                    tgbtn4.setBackgroundResource(R.drawable.plbtn);
                } catch (Exception e) {
                    Log.v("exception:pause", "" + e.toString());
                }
            }

        });

		// Toggle 5 follows the same pattern. For example, with clip 8 playing, checking toggle 5
		// pauses mP8, rewinds it and unchecks tgbtn8, whose listener then rewinds it again. mP5
		// then starts.
		tgbtn5.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked)
            {
                try {
                    // Check if any sound is playing and stop all other sounds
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
                    if (tgbtn9.isChecked()) {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    mP5.setOnCompletionListener(mp -> tgbtn5.setChecked(false));
                    mP5.start();
                    tgbtn5.setBackgroundResource(R.drawable.psbtn);
                } catch (Exception e) {
                    Log.v("exception:play", "" + e.toString());
                }
            }
            else
            {
                // The pause comes before seekTo(0), so playback halts before the position jumps
                // back to 0.
                try {
                    mP5.pause();
                    mP5.seekTo(0);
                    tgbtn5.setChecked(false);
                    tgbtn5.setBackgroundResource(R.drawable.plbtn);
                } catch (Exception e) {
                    Log.v("exception:pause", "" + e.toString());
                }
            }

        });
		// Toggle 6 follows the same pattern, skipping only tgbtn6 in its checks.
		tgbtn6.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked)
            {
                try {
                    // Check if any sound is playing and stop all other sounds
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
                    if (tgbtn9.isChecked()) {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    // The listener must be set before start(), so that a very short clip cannot
                    // end before its completion listener is in place.
                    mP6.setOnCompletionListener(mp -> tgbtn6.setChecked(false));
                    mP6.start();
                    tgbtn6.setBackgroundResource(R.drawable.psbtn);
                } catch (Exception e) {
                    Log.v("exception:play", "" + e.toString());
                }
            }
            else
            {
                try {
                    mP6.pause();
                    mP6.seekTo(0);
                    tgbtn6.setChecked(false);
                    tgbtn6.setBackgroundResource(R.drawable.plbtn);
                } catch (Exception e) {
                    Log.v("exception:pause", "" + e.toString());
                }
            }

        });
		// Toggle 7 uses an anonymous listener class instead of a lambda; its behaviour is the same
		// as for toggles 1 to 6.
		tgbtn7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
				{
					try {
						// Check if any sound is playing and stop all other sounds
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
						if (tgbtn9.isChecked()) {
							mP9.pause();
							mP9.seekTo(0);
							tgbtn9.setChecked(false);
							tgbtn9.setBackgroundResource(R.drawable.plbtn);
						}
						// The inner lambda refers to tgbtn7 through the activity's field, so it
						// sees the toggle that is current when the clip ends.
						mP7.setOnCompletionListener(mp -> tgbtn7.setChecked(false));
						mP7.start();
						tgbtn7.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", "" + e.toString());
					}
				}
				else
				{
					try {
						mP7.pause();
						mP7.seekTo(0);
						tgbtn7.setChecked(false);
						tgbtn7.setBackgroundResource(R.drawable.plbtn);
					} catch (Exception e) {
						Log.v("exception:pause", "" + e.toString());
					}
				}
			}
		});
		// Toggle 8 follows the same pattern as toggle 7, skipping only itself.
		tgbtn8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
				{
					try {
						// Check if any sound is playing and stop all other sounds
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
						if (tgbtn9.isChecked()) {
							mP9.pause();
							mP9.seekTo(0);
							tgbtn9.setChecked(false);
							tgbtn9.setBackgroundResource(R.drawable.plbtn);
						}
						// Each player's completion listener only ever unchecks its own toggle, so
						// a clip ending never affects the other eight.
						mP8.setOnCompletionListener(mp -> tgbtn8.setChecked(false));
						mP8.start();
						tgbtn8.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", "" + e.toString());
					}
				}
				else
				{
					try {
						mP8.pause();
						mP8.seekTo(0);
						tgbtn8.setChecked(false);
						tgbtn8.setBackgroundResource(R.drawable.plbtn);
					} catch (Exception e) {
						Log.v("exception:pause", "" + e.toString());
					}
				}
			}
		});
		// Toggle 9 is the last of the set; it stops toggles 1 to 8 before playing mP9.
		tgbtn9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
				{
					try {
						// Check if any sound is playing and stop all other sounds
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
						if (tgbtn8.isChecked()) {
							mP8.pause();
							mP8.seekTo(0);
							tgbtn8.setChecked(false);
							tgbtn8.setBackgroundResource(R.drawable.plbtn);
						}
						// The completion listener is attached right before start(), matching the
						// other eight toggles.
						mP9.setOnCompletionListener(mp -> tgbtn9.setChecked(false));
						mP9.start();
						tgbtn9.setBackgroundResource(R.drawable.psbtn);
					} catch (Exception e) {
						Log.v("exception:play", "" + e.toString());
					}
				}
				else
				{
					// The same stop path runs for a user uncheck, for an uncheck by another
					// toggle's listener, and for the end of the clip.
					try {
						mP9.pause();
						mP9.seekTo(0);
						tgbtn9.setChecked(false);
						tgbtn9.setBackgroundResource(R.drawable.plbtn);
					} catch (Exception e) {
						Log.v("exception:pause", "" + e.toString());
					}
				}
			}
		});
		// Both nav buttons come from the layout that onCreate set.
		next = findViewById(R.id.btnNext);
		// next and back must exist in this layout; the setOnClickListener calls below would fail
		// on a missing id.
		back = findViewById(R.id.btnBack);
		// Opens ThirdBookActivity, stops every clip and closes this screen. Closing leads to
		// onDestroy, which releases the players.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Intent uses the base context with an explicit target class, so it always
				// opens ThirdBookActivity.
				Intent newActivity = new Intent(SecondBookActivity.this.getBaseContext(),ThirdBookActivity.class);
				startActivity(newActivity);
				// After stop(), a player needs prepare() before it can start again. Here that does
				// not matter, because finish() below ends the screen.
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
				mP9.stop();
				// finish() removes this activity, so pressing back from the next screen does not
				// return to this instance.
				finish();
			}
		});

		// Opens BookActivity and stops and closes this screen in the same order as next.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Intent uses the base context with an explicit target class, so it always
				// opens BookActivity.
				Intent newActivity = new Intent(SecondBookActivity.this.getBaseContext(),BookActivity.class);
				startActivity(newActivity);
				// The players are stopped after startActivity, so the sound only ends once the
				// next screen has been requested.
				mP1.stop();
				mP2.stop();
				mP3.stop();
				mP4.stop();
				mP5.stop();
				mP6.stop();
				mP7.stop();
				mP8.stop();
				mP9.stop();
				// finish() closes this screen, and onDestroy then releases all nine players.
				finish();
			}
		});

	}
}
