/*
 * Runs the book's closing page. setContentView inflates the layout, SoundStuff builds the players
 * and wires every button, and the pager gets a one-page adapter. The six toggle listeners share
 * the toggle and player fields: a toggle being checked unchecks whichever others are on, then
 * starts its own clip. The back key, Next and Back stop the players, and onDestroy releases them,
 * so the players live from SoundStuff until the activity is destroyed.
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
 * The book's last page, with six audio clips. Toggle button N drives MediaPlayer mPN, which plays
 * R.raw.eN. At most one clip plays at a time. Next goes round to the first page, back to the
 * fourth.
 */
public class SixthBookActivity extends Activity
{
    /**
     * Bound in SoundStuff. Next opens BookActivity and Back opens FourthBookActivity, and both
     * finish this page.
     */
    Button next, back;
    /**
     * Toggle N is paired with player mPN. Its checked state is the only record of which clip is
     * meant to be playing.
     */
    ToggleButton tgbtn1, tgbtn2, tgbtn3, tgbtn4, tgbtn5, tgbtn6;
    /**
     * Created in SoundStuff from R.raw.e1 to e6, used by every toggle listener, stopped by the
     * back key, Next and Back, and released in onDestroy.
     */
    MediaPlayer mP1, mP2, mP3, mP4, mP5, mP6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds view_pager, ToggleButton01 to 06, btnNext and btnBack.
        setContentView(R.layout.sixth_viewpager_example);
        // Must come after setContentView, because SoundStuff looks up the toggles and navigation
        // buttons in the inflated layout.
        SoundStuff(savedInstanceState);
        // view_pager is a ZoomImageView, so the single page it shows can be pinched and panned.
        ZoomImageView zoomImageView = findViewById(R.id.view_pager);
        zoomImageView.setAdapter(new SixthImageAdapter());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key stops the clips. Every other key, volume keys included, goes straight
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Any exception, for example from a player in a state that cannot stop, is swallowed,
            // and the players after it in this list are left as they are.
            try{
                mP1.stop();
                mP2.stop();
                mP3.stop();
                mP4.stop();
                mP5.stop();
                mP6.stop();
            }catch(Exception e){

            }

        }
        // The key is still passed on, so the default back handling closes the page after the clips
        // have been stopped.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Releases the six players on any destruction of the activity, so they do not pile up across
     * page turns. As in onKeyDown, a player that throws skips the later ones.
     */
    @Override
    protected void onDestroy()
    {
        // Releasing here also covers destruction by rotation, where neither the back key nor the
        // navigation buttons ran first.
        super.onDestroy();
        try{
            mP1.release();
            mP2.release();
            mP3.release();
            mP4.release();
            mP5.release();
            mP6.release();
        }catch(Exception e){

        }
    }
    /**
     * Creates the six players, binds each toggle button to its player and wires the next and back
     * navigation.
     */
    public void SoundStuff(Bundle savedInstanceState){
        // MediaPlayer.create returns a player already prepared from the raw resource, so start can
        // be called on it without a separate prepare.
        mP1 = MediaPlayer.create(this, R.raw.e1);
        mP2 = MediaPlayer.create(this, R.raw.e2);
        mP3 = MediaPlayer.create(this, R.raw.e3);
        mP4 = MediaPlayer.create(this, R.raw.e4);
        mP5 = MediaPlayer.create(this, R.raw.e5);
        mP6 = MediaPlayer.create(this, R.raw.e6);

        // Each id must exist in sixth_viewpager_example. A missing one leaves the field null, and
        // setting its listener then throws a NullPointerException.
        tgbtn1 = findViewById(R.id.ToggleButton01);
        tgbtn2 = findViewById(R.id.ToggleButton02);
        tgbtn3 = findViewById(R.id.ToggleButton03);
        tgbtn4 = findViewById(R.id.ToggleButton04);
        tgbtn5 = findViewById(R.id.ToggleButton05);
        tgbtn6 = findViewById(R.id.ToggleButton06);

        // Checking a button first resets every other checked button and its player, then starts
        // its own clip. Unchecking a button rewinds its own clip.
        tgbtn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isChecked is the new state. It is true when the user turns this toggle on, and false
            // when it is turned off by the user, by another toggle, or by its clip ending.
            if(isChecked)
            {
                try{
                    // Example: toggle 4 is playing when toggle 1 is tapped. Only the toggle 4
                    // branch runs, pausing mP4, rewinding it to 0 and unchecking it, before mP1
                    // starts.
                    if(tgbtn2.isChecked())
                    {
                        mP2.pause();
                        mP2.seekTo(0);
                        // Unchecking fires toggle 2's own listener, whose else branch pauses and
                        // rewinds mP2 again and sets the same background, so these steps run twice
                        // with the same end state.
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
                    // A clip that plays to its end turns its toggle off, which rewinds it.
                    mP1.setOnCompletionListener(mp -> tgbtn1.setChecked(false));
                    // Every pause in this class is followed by seekTo(0), so a clip started here
                    // plays from its beginning.
                    mP1.start();
                    // psbtn marks the playing toggle and plbtn an idle one. Each branch swaps the
                    // drawable itself on every change.
                    tgbtn1.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    // Failures are logged under the exception:play tag and otherwise ignored, so
                    // the toggle keeps the checked state the click gave it.
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP1.pause();
                    mP1.seekTo(0);
                    // The toggle is already unchecked here, so setChecked(false) changes nothing
                    // and does not call this listener again. That is what keeps the listeners from
                    // calling each other in a loop.
                    tgbtn1.setChecked(false);
                    tgbtn1.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    // Pause failures are logged under their own tag, separate from play failures.
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Same pattern as toggle 1: toggle 2 resets toggles 1, 3, 4, 5 and 6, then starts mP2.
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
                    // setOnCompletionListener replaces any earlier listener, so setting it again
                    // on every start never stacks listeners.
                    mP2.setOnCompletionListener(mp -> tgbtn2.setChecked(false));
                    mP2.start();
                    tgbtn2.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                // Also reached when mP2 plays to its end, because its completion listener unchecks
                // the toggle.
                try{
                    mP2.pause();
                    mP2.seekTo(0);
                    tgbtn2.setChecked(false);
                    tgbtn2.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Toggle 3 resets toggles 1, 2, 4, 5 and 6, then starts mP3.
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
                    mP3.setOnCompletionListener(mp -> tgbtn3.setChecked(false));
                    mP3.start();
                    tgbtn3.setBackgroundResource(R.drawable.psbtn);
                }catch(Exception e){
                    Log.v("exception:play", e.toString());
                }
            } else{
                try{
                    mP3.pause();
                    mP3.seekTo(0);
                    tgbtn3.setChecked(false);
                    tgbtn3.setBackgroundResource(R.drawable.plbtn);
                }catch(Exception e){
                    Log.v("exception:pause", e.toString());
                }
            }
        });

        // Toggle 4 resets toggles 1, 2, 3, 5 and 6, then starts mP4.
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
                    mP4.setOnCompletionListener(mp -> tgbtn4.setChecked(false));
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

        // Toggle 5 resets toggles 1, 2, 3, 4 and 6, then starts mP5.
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
                    mP5.setOnCompletionListener(mp -> tgbtn5.setChecked(false));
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

        // Toggle 6 resets toggles 1 to 5, then starts mP6.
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
                    // Example: mP6 plays to its end, this listener unchecks toggle 6, and the else
                    // branch below pauses it, seeks it to 0 and shows plbtn again.
                    mP6.setOnCompletionListener(mp -> tgbtn6.setChecked(false));
                    mP6.start();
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

        // btnNext and btnBack sit in the same layout as the toggles.
        next = findViewById(R.id.btnNext);
        back = findViewById(R.id.btnBack);
        next.setOnClickListener(v -> {
            // Next wraps round to BookActivity, the first page, because this is the last one.
            startActivity(new Intent(this.getBaseContext(), BookActivity.class));
            // The clips are only stopped here. Their release waits for onDestroy, which finish
            // leads to.
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            // Finishing keeps pages from piling up, so the back key on the new page does not
            // return here.
            SixthBookActivity.this.finish();
        });
        back.setOnClickListener(v -> {
            // Back goes to FourthBookActivity, the page before this one in the ring.
            startActivity(new Intent(this.getBaseContext(), FourthBookActivity.class));
            mP1.stop();
            mP2.stop();
            mP3.stop();
            mP4.stop();
            mP5.stop();
            mP6.stop();
            SixthBookActivity.this.finish();
        });
    }
}
