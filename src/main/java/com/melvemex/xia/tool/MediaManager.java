/*
 * Single shared player for background music and short effects, created lazily by getInstance with
 * Activity.am as the Android context. One MediaPlayer is made per mediaListID entry, and each
 * soundListID resource is loaded into a SoundPool keyed by its index. The flags blnOpenBgSound and
 * blnOpenEffectSound gate every play method. setOpenBgState and setOpenEffectState also stop or
 * pause what is sounding, and mp holds the last music player started, for play to resume.
 */
package com.melvemex.xia.tool;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melvemex.xia.Activity;
import com.melvemex.xia.R;

import java.util.HashMap;

public class MediaManager {
    private HashMap<Integer, MediaPlayer> mediaMap;//音乐媒体播放 集合
    private boolean blnOpenBgSound;        //是否允许播放背景音乐
    private boolean blnOpenEffectSound;    //是否允许播放音效

    /**
     * Only setAllOpen changes this; no playback method reads it.
     */
    private boolean isAllOpen     = true;  //背景音乐和音效是否允许开启

    /**
     * Empty, so the background player map stays empty and playMedia on any id finds no player.
     */
    private int []  mediaListID   = new int []        //背景音乐定义
            {};

    private int []  soundListID   = new int []        //音效定义
            {R.raw.button ,                           //静态类型 0  点击按钮
            R.raw.close};                           //静态类型 1  关闭

    /**
     * These are positions in soundListID, and so the keys of soundPoolMap and streamMap.
     */
    public static final int STATIC_SOUND_TYPE_BUTTON = 0;
    public static final int STATIC_SOUND_TYPE_CLOSE  = 1;

    private HashMap<Integer, Integer> soundPoolMap;    //音效集合
    private HashMap<Integer, Integer> streamMap;       //音效最近一次播放的流
    private SoundPool soundPool;                       //音效播放池
    private MediaPlayer mp;

    private static MediaManager mediaManager;

    public static MediaManager getInstance()
    {
        if(mediaManager == null)
        {
            mediaManager = new MediaManager();
        }
        return mediaManager;
    }

    private MediaManager()
    {
        initMediaPlayer();
        initSoundPool();
    }

    public void setOpenBgState(boolean blnOpen)
    {
        blnOpenBgSound = blnOpen;
        if(mediaMap == null) {
            return;
        }

        // Off pauses and rewinds every playing track; on resumes only mp, the last one started.
        if (!blnOpenBgSound)
        {
            stopAllMedia();
        }else
        {
            play();
        }
    }

    public void setOpenEffectState(boolean blnOpen)
    {
        blnOpenEffectSound = blnOpen;
        // Turning effects off pauses the stream each effect last played on.
        if (blnOpenEffectSound  || soundPoolMap == null)         //如果允许播放音效，那么什么都不做
            return;
        else
        {
            for(int i = 0; i < soundPoolMap.size() ; i ++){
                soundPool.pause(streamMap.get(i));
            }
        }
    }

    public boolean isAllOpen() {
        return isAllOpen;
    }

    public void setAllOpen(boolean isAllOpen) {
        this.isAllOpen = isAllOpen;
        // Sets both gates but, unlike setOpenBgState and setOpenEffectState, pauses or resumes
        // nothing. MyMenu.init calls it with true.
        this.blnOpenBgSound = isAllOpen;
        this.blnOpenEffectSound = isAllOpen;
    }

    public boolean isBlnOpenBgSound() {
        return blnOpenBgSound;
    }

    public boolean isBlnOpenEffectSound() {
        return blnOpenEffectSound;
    }

    private void initMediaPlayer()      //初始化 背景音乐播放引擎
    {
        mediaMap = new HashMap<Integer, MediaPlayer>();
        MediaPlayer mediaPlayer ;
        for(int i = 0; i < mediaListID.length ; i ++)
        {
            mediaPlayer = MediaPlayer.create(Activity.am, mediaListID[i]);
            mediaMap.put(i, mediaPlayer);
        }
    }

    private void initSoundPool()        //初始化 音效播放引擎
    {
        final int maxStreams = 10;
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 100);
        soundPoolMap = new HashMap<Integer, Integer>();
        streamMap = new HashMap<Integer, Integer>();
        for(int i = 0; i < soundListID.length; i ++)
        {
            // The returned SoundPool id is the value and the index i stays the key. Each effect's
            // latest stream starts as 0.
            soundPoolMap.put(i ,soundPool.load(Activity.am, soundListID[i], 1));
            streamMap.put(i, 0);
        }
    }

    public void playMedia(int mediaId)
    {
        if (blnOpenBgSound && mediaMap.get(mediaId) != null) {
            MediaPlayer mediaPlayer = mediaMap.get(mediaId);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            mp = mediaPlayer;
        }
    }

    public void play(){
        if(blnOpenBgSound){
            if(mp != null){
                mp.start();
            }
        }
    }

    public void playMedia(int mediaId ,boolean blnRestart) {
        if (blnOpenBgSound && mediaMap.get(mediaId) != null)
        {
            // The previous track is paused and rewound first, so only one plays. Looping is set
            // only when blnRestart is true and the new track wasn't already playing.
            if(mp != null)
            {
                mp.pause();
                mp.seekTo(0);
            }

            MediaPlayer mediaPlayer = mediaMap.get(mediaId);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                if (blnRestart)
                    mediaPlayer.setLooping(true);
            }
            this.mp = mediaPlayer;
        }
    }

    public void pauseMedia(int mediaIndex)   //index正是listid， putmap时候的key
    {
        MediaPlayer mediaPlayer = mediaMap.get(mediaIndex);
        if(mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
        }
    }

    public synchronized void stopAllMedia()
    {
        if (mediaListID == null || mediaMap == null) {
            return;
        }
        for(int i = 0; i < mediaListID.length; i++)
        {
            if(mediaMap.get(i) != null)
            {
                if(mediaMap.get(i).isPlaying())
                {
                    mediaMap.get(i).pause();
                    mediaMap.get(i).seekTo(0);
                }
            }

        }
    }

    public void playSound(int soundId, int loop)    //循环次数0为不会循环播放
    {
        if (blnOpenEffectSound){
            AudioManager mgr = (AudioManager)Activity.am.getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Effect volume is the current music-stream level over its maximum; for example, level
            // 5 of 15 gives about 0.33 on both channels.
            float volume = streamVolumeCurrent / streamVolumeMax;

            int soundPriority = 1;
            float soundSpeed = 1.0f;
            // The stored stream id, 0 if playback failed, lets pauseSound and setOpenEffectState
            // pause this effect's latest play. A loop of 0 plays once and -1 repeats forever.
            streamMap.put(soundId, soundPool.play(soundPoolMap.get(soundId), volume, volume, soundPriority, loop, soundSpeed));//播放音效
        }
    }

    public void pauseSound(int soundId){
        soundPool.pause(streamMap.get(soundId));
    }

}
