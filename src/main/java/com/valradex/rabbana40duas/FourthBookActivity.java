/*
 * Shows a zoomable pager page with nine audio clips, each played and stopped by its own toggle
 * button, and two buttons that move to other activities. onCreate sets the layout, then SoundStuff
 * creates the nine MediaPlayers and binds toggle N to player N. Checking a toggle first unchecks
 * any other checked one, pausing and rewinding its clip, then starts its own, so at most one clip
 * plays at a time. The players are shared fields used by the toggle listeners, the back key, both
 * navigation buttons and onDestroy. The back key and the navigation buttons stop the players, and
 * onDestroy releases them.
 */
package com.valradex.rabbana40duas;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ToggleButton;

/**
 * SoundStuff, called from onCreate, assigns every field before any listener, key event or
 * lifecycle callback can read it, so none of those places checks the fields first.
 */
public class FourthBookActivity extends Activity
{
    /**
     * Each of these buttons starts another activity, stops the nine players and finishes this one.
     */
    Button next, back;
    /**
     * Toggle N controls player N, and a checked toggle marks the clip that was last started.
     * Because checking one toggle unchecks all the others, the listeners keep at most one toggle
     * checked.
     */
    ToggleButton tgbtn1, tgbtn2, tgbtn3, tgbtn4, tgbtn5, tgbtn6, tgbtn7, tgbtn8, tgbtn9;
    /**
     * Player N is built from raw resource cN. Each player lives from SoundStuff until onDestroy
     * releases it.
     */
    MediaPlayer mP1, mP2, mP3, mP4, mP5, mP6, mP7, mP8, mP9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if the superclass onCreate is never called, so this call must stay.
        super.onCreate(savedInstanceState);
        // The content view is set here once; SoundStuff looks up its views in it.
        setContentView(R.layout.fourth_viewpager_example);
        SoundStuff(savedInstanceState);
        // magnifying viewpager code
        ZoomImageView zoomImageView = findViewById(R.id.view_pager);
        zoomImageView.setAdapter(new FourthmageAdapter());
        // The adapter holds one page, so index 1 is out of range and the pager stays on page 0.
        zoomImageView.setCurrentItem(1);
    }
    /**
     * When the back key goes down, stops all nine players before the key is handled. Other keys
     * skip the stop step, and every key, back included, is passed to the default handling.
     * Stopping does not free the players; that is left to onDestroy.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // One try covers all nine calls, and an exception from any of them is swallowed with
            // nothing logged, unlike in the toggle listeners.
            try{
                mP1.stop();
                mP2.stop();
                mP3.stop();
                mP4.stop();
                mP5.stop();
                mP6.stop();
                mP7.stop();
                mP8.stop();
                mP9.stop();
            }catch(Exception e){

            }

        }
        // The default back handling still runs, so the activity closes after its clips have been
        // stopped.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Releases the nine players on any destruction of the activity, so they do not pile up across
     * page turns. As in onKeyDown, a player that throws skips the later ones.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // After release a player can no longer be used, so nothing may touch mP1 to mP9 once this
        // has run.
        try{
            mP1.release();
            mP2.release();
            mP3.release();
            mP4.release();
            mP5.release();
            mP6.release();
            mP7.release();
            mP8.release();
            mP9.release();
        }catch(Exception e){

        }
    }
    /**
     * Creates the nine players, binds each toggle button to its player and wires the next and back
     * navigation, in the layout that onCreate has set.
     */
    public void SoundStuff(Bundle savedInstanceState){
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start on it directly. It returns null if creation fails, and a null player then makes
        // the listener calls throw into their catch blocks.
        mP1 = MediaPlayer.create(this, R.raw.c1);
        mP2 = MediaPlayer.create(this, R.raw.c2);
        mP3 = MediaPlayer.create(this, R.raw.c3);
        mP4 = MediaPlayer.create(this, R.raw.c4);
        mP5 = MediaPlayer.create(this, R.raw.c5);
        mP6 = MediaPlayer.create(this, R.raw.c6);
        mP7 = MediaPlayer.create(this, R.raw.c7);
        mP8 = MediaPlayer.create(this, R.raw.c8);
        mP9 = MediaPlayer.create(this, R.raw.c9);


        // The IDs ToggleButton01 to ToggleButton09 must exist in the layout that onCreate set. If
        // one is missing, its field stays null and the matching setOnCheckedChangeListener call
        // below throws.
        tgbtn1 = findViewById(R.id.ToggleButton01);
        tgbtn2 = findViewById(R.id.ToggleButton02);
        tgbtn3 = findViewById(R.id.ToggleButton03);
        tgbtn4 = findViewById(R.id.ToggleButton04);
        tgbtn5 = findViewById(R.id.ToggleButton05);
        tgbtn6 = findViewById(R.id.ToggleButton06);
        tgbtn7 = findViewById(R.id.ToggleButton07);
        tgbtn8 = findViewById(R.id.ToggleButton08);
        tgbtn9 = findViewById(R.id.ToggleButton09);



        // Listener for toggle 1. Checking it pauses and rewinds whichever of toggles 2 to 9 is
        // checked, then starts clip 1. Unchecking it pauses and rewinds clip 1. Example: with
        // toggle 4 playing, a tap on toggle 1 pauses player 4, seeks it to 0, unchecks toggle 4
        // and gives it the plbtn background. It then starts player 1 and gives toggle 1 the psbtn
        // background.
        tgbtn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    // Calling setChecked(false) on a checked toggle also fires that toggle's own
                    // listener. Its else branch pauses and rewinds the same player again, which
                    // leaves it paused at 0 as before.
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        // Rewinding makes the next play of this clip start from the beginning
                        // rather than from where it was paused.
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }

                    // A clip that plays to its end turns its toggle off, which rewinds it.
                    mP1.setOnCompletionListener(mp -> tgbtn1.setChecked(false));
                    // The start comes only after the other clips have been paused, so two clips
                    // never sound together.
                    mP1.start();
                    // psbtn marks the toggle that is playing, and every path that stops a clip
                    // sets plbtn back.
                    tgbtn1.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    // A failure anywhere in this branch, such as a null player, skips the
                    // remaining steps and is only logged under exception:play. The toggle stays
                    // checked.
                    Log.v("exception:play", e.toString());
                }
            } else{
                // This branch runs whenever toggle 1 turns unchecked: from a user tap, from
                // another toggle's listener or from the completion callback.
                try{
                    mP1.pause();
                    mP1.seekTo(0);
                    // The toggle is already unchecked here, so this call changes no state and
                    // fires no listener. That is why the branch does not call itself again.
                    tgbtn1.setChecked(false);
                    tgbtn1.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 2, with the same pattern as toggle 1's. It checks toggle 1 and
        // toggles 3 to 9, skipping only itself, so a tap here ends whichever other clip is
        // playing.
        tgbtn2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    // Each play sets this listener again, replacing any earlier one on player 2,
                    // so only one completion callback is active for the player.
                    mP2.setOnCompletionListener(mp -> tgbtn2.setChecked(false));
                    mP2.start();
                    tgbtn2.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    // Example: if clip 2 is playing and the user taps toggle 2 again, only this
                    // branch runs. Player 2 is paused and rewound, and the other eight players are
                    // not touched.
                    mP2.pause();
                    mP2.seekTo(0);
                    tgbtn2.setChecked(false);
                    tgbtn2.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 3. A tap while it is unchecked takes the if branch, and a tap while
        // it plays takes the else branch. The second tap stops and rewinds clip 3 without touching
        // the other clips.
        tgbtn3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    mP3.setOnCompletionListener(mp -> tgbtn3.setChecked(false));
                    // The pause calls above move the other players out of their started state
                    // before player 3 starts.
                    mP3.start();
                    tgbtn3.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    // Pause followed by seekTo(0) acts as a stop that keeps the player prepared,
                    // so the next tap can call start again with no prepare step.
                    mP3.pause();
                    mP3.seekTo(0);
                    tgbtn3.setChecked(false);
                    tgbtn3.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 4. Example: when no other toggle is checked, all eight checks below
        // are false. The branch then only sets the completion listener, starts player 4 and
        // switches its background.
        tgbtn4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    mP4.setOnCompletionListener(mp -> tgbtn4.setChecked(false));
                    // If start throws here, the background switch below is skipped, and the toggle
                    // stays checked with plbtn still showing.
                    mP4.start();
                    tgbtn4.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP4.pause();
                    mP4.seekTo(0);
                    tgbtn4.setChecked(false);
                    tgbtn4.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 5. Its checks run from toggle 1 upward, and since at most one other
        // toggle is checked, at most one of these blocks does any work.
        tgbtn5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    mP5.setOnCompletionListener(mp -> tgbtn5.setChecked(false));
                    // The completion listener is set before start, so even a very short clip
                    // cannot end before its callback is in place.
                    mP5.start();
                    tgbtn5.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP5.pause();
                    mP5.seekTo(0);
                    tgbtn5.setChecked(false);
                    tgbtn5.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 6. It has the same structure, and only the index it skips and the
        // player it starts differ from the other listeners.
        tgbtn6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }
                    mP6.setOnCompletionListener(mp -> tgbtn6.setChecked(false));
                    mP6.start();
                    // The background switch is the only visible sign of playback, so it must stay
                    // after start, inside the same try.
                    tgbtn6.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP6.pause();
                    mP6.seekTo(0);
                    tgbtn6.setChecked(false);
                    tgbtn6.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 7. Each block it runs also fires the else branch of the toggle it
        // unchecks, before control returns here.
        tgbtn7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }

                    // The callback unchecks toggle 7, which sends control into the else branch
                    // below, where clip 7 is paused and rewound.
                    mP7.setOnCompletionListener(mp -> tgbtn7.setChecked(false));
                    mP7.start();
                    tgbtn7.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP7.pause();
                    mP7.seekTo(0);
                    tgbtn7.setChecked(false);
                    tgbtn7.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 8. Checking it by code with setChecked(true) runs this same branch,
        // just as a user tap does.
        tgbtn8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn9.isChecked())
                    {
                        mP9.pause();
                        mP9.seekTo(0);
                        tgbtn9.setChecked(false);
                        tgbtn9.setBackgroundResource(R.drawable.plbtn);
                    }

                    mP8.setOnCompletionListener(mp -> tgbtn8.setChecked(false));
                    // When the call that fired this listener is made from the completion callback
                    // of another player, it still runs on the main thread, like all the other
                    // steps here.
                    mP8.start();
                    tgbtn8.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP8.pause();
                    mP8.seekTo(0);
                    tgbtn8.setChecked(false);
                    tgbtn8.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Listener for toggle 9, the last one. It checks toggles 1 to 8 before starting clip 9.
        tgbtn9.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                try{
                    if(tgbtn1.isChecked())
                    {
                        mP1.pause();
                        mP1.seekTo(0);
                        tgbtn1.setChecked(false);
                        tgbtn1.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        tgbtn2.setChecked(false);
                        tgbtn2.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn3.isChecked())
                    {
                        mP3.pause();
                        mP3.seekTo(0);
                        tgbtn3.setChecked(false);
                        tgbtn3.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn4.isChecked())
                    {
                        mP4.pause();
                        mP4.seekTo(0);
                        tgbtn4.setChecked(false);
                        tgbtn4.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn5.isChecked())
                    {
                        mP5.pause();
                        mP5.seekTo(0);
                        tgbtn5.setChecked(false);
                        tgbtn5.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn6.isChecked())
                    {
                        mP6.pause();
                        mP6.seekTo(0);
                        tgbtn6.setChecked(false);
                        tgbtn6.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn7.isChecked())
                    {
                        mP7.pause();
                        mP7.seekTo(0);
                        tgbtn7.setChecked(false);
                        tgbtn7.setBackgroundResource(R.drawable.plbtn);
                    }
                    if(tgbtn8.isChecked())
                    {
                        mP8.pause();
                        mP8.seekTo(0);
                        tgbtn8.setChecked(false);
                        tgbtn8.setBackgroundResource(R.drawable.plbtn);
                    }
                    // Adding a tenth clip means adding a check for it in this listener and in all
                    // eight others, as well as in the stop lists in onKeyDown and in both
                    // navigation handlers, and in the release list in onDestroy.
                    mP9.setOnCompletionListener(mp -> tgbtn9.setChecked(false));
                    mP9.start();
                    tgbtn9.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    // This pause, seek and background reset is the same in all nine else branches,
                    // differing only in the index.
                    mP9.pause();
                    mP9.seekTo(0);
                    tgbtn9.setChecked(false);
                    tgbtn9.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Both navigation handlers run the same steps and differ only in the activity they start.
        next = findViewById(R.id.btnNext);
        back = findViewById(R.id.btnBack);
        next.setOnClickListener(v -> {
            // The next activity is started first, then the players are stopped, and finish runs
            // last. finish is followed by onDestroy, which releases players that are by then
            // already stopped.
            startActivity(new Intent(this.getBaseContext(), SixthBookActivity.class));
            // A stopped player needs to be prepared before it can start again. None is started
            // again here, because the activity finishes right after.
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            mP7.stop();
            mP8.stop();
            mP9.stop();
            // Ending this activity hands the release of the nine players over to onDestroy.
            FourthBookActivity.this.finish();
        });
        back.setOnClickListener(v -> {
            // Going back is done by starting ThirdBookActivity with a plain Intent and then
            // finishing this one, in the same way as the next handler.
            startActivity(new Intent(this.getBaseContext(), ThirdBookActivity.class));
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            mP7.stop();
            mP8.stop();
            mP9.stop();
            // As in the next handler, finishing leads to onDestroy releasing the stopped players.
            FourthBookActivity.this.finish();
        });
    }
}
