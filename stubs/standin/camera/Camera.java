/*
 * Stand-in for a camera device: the state the app reads and changes over the device's
 * connection, per channel, kept in memory for as long as the process runs. Cameras are found by
 * their device id and made on first use.
 */
package standin.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Camera {
    private static final Map<String, Camera> CAMERAS = new HashMap<>();

    private final String mEseeId;
    private final Map<Integer, Channel> mChannels = new HashMap<>();

    private Camera(String eseeId) {
        mEseeId = eseeId;
    }

    public static synchronized Camera get(String eseeId) {
        Camera camera = CAMERAS.get(eseeId);
        if (camera == null) {
            camera = new Camera(eseeId);
            CAMERAS.put(eseeId, camera);
        }
        return camera;
    }

    public String getEseeId() {
        return mEseeId;
    }

    public synchronized Channel channel(int channel) {
        Channel found = mChannels.get(channel);
        if (found == null) {
            found = new Channel();
            mChannels.put(channel, found);
        }
        return found;
    }

    /**
     * One channel's state: its record schedules and its PTZ: the motion under way (a move, zoom,
     * focus or scale, null when still), the speed level, the presets and the one it
     * stands at, the self-checks run, and what the PTZ supports.
     */
    public static class Channel {
        private final List<Schedule> mSchedules = new ArrayList<>();
        private final List<Preset> mPresets = new ArrayList<>();
        private String mMotion;
        private int mSpeed = 6;
        private int mAtPreset = -1;
        private int mSelfChecks;
        private boolean mCruise;
        private boolean mSelfCheck;
        private boolean mFocus;
        private boolean mZoom;

        /** Sets what this channel's PTZ supports. */
        public synchronized void setCapabilities(boolean cruise, boolean selfCheck, boolean focus, boolean zoom) {
            mCruise = cruise;
            mSelfCheck = selfCheck;
            mFocus = focus;
            mZoom = zoom;
        }

        public synchronized boolean isSupportCruise() {
            return mCruise;
        }

        public synchronized boolean isSupportSelfCheck() {
            return mSelfCheck;
        }

        public synchronized boolean isSupportFocus() {
            return mFocus;
        }

        public synchronized boolean isSupportZoom() {
            return mZoom;
        }

        /** Starts a motion ("up", "down", "left", "right", "zoom in", "focus near", ...) that runs until stop. */
        public synchronized void move(String motion) {
            mMotion = motion;
            mAtPreset = -1;
        }

        /** Starts scaling, smaller for a negative step, until stop. */
        public synchronized void scale(float step) {
            mMotion = step < 0 ? "scale in" : "scale out";
            mAtPreset = -1;
        }

        public synchronized void stop() {
            mMotion = null;
        }

        public synchronized String getMotion() {
            return mMotion;
        }

        public synchronized void setSpeed(int speed) {
            mSpeed = speed;
        }

        public synchronized int getSpeed() {
            return mSpeed;
        }

        /** Runs the PTZ self-check: the head goes through its range and stops at home. */
        public synchronized void selfCheck() {
            mMotion = null;
            mAtPreset = -1;
            mSelfChecks++;
        }

        public synchronized int getSelfChecks() {
            return mSelfChecks;
        }

        /** Writes a picture of what the channel sees into file (PNG); false when it cannot. */
        public boolean capture(File file) {
            BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 18; y++) {
                    image.setRGB(x, y, 0x406080);
                }
            }
            try {
                return ImageIO.write(image, "png", file);
            } catch (IOException e) {
                return false;
            }
        }

        /** Saves the position as a preset under the next free number, with its picture. */
        public synchronized Preset addPreset(String name, String snapshot) {
            int number = 1;
            for (Preset preset : mPresets) {
                number = Math.max(number, preset.number + 1);
            }
            Preset preset = new Preset(number, name, snapshot);
            mPresets.add(preset);
            mAtPreset = number;
            return preset;
        }

        public synchronized List<Preset> getPresets() {
            return new ArrayList<>(mPresets);
        }

        /** Turns the head to a saved preset. */
        public synchronized void gotoPreset(int number) {
            mMotion = null;
            mAtPreset = number;
        }

        /** The number of the preset the head stands at, -1 when it moved away. */
        public synchronized int getAtPreset() {
            return mAtPreset;
        }

        public synchronized List<Schedule> getRecordSchedules() {
            return new ArrayList<>(mSchedules);
        }

        public synchronized void setRecordSchedules(List<Schedule> schedules) {
            mSchedules.clear();
            mSchedules.addAll(schedules);
        }
    }

    /** A saved PTZ position: its number, name and the picture's file path. */
    public static class Preset {
        public final int number;
        public final String name;
        public final String snapshot;

        public Preset(int number, String name, String snapshot) {
            this.number = number;
            this.name = name;
            this.snapshot = snapshot;
        }
    }

    /** A record schedule: from and to as "HH:mm", and the days it runs on, Sunday first. */
    public static class Schedule {
        public final String from;
        public final String to;
        public final boolean[] days;

        public Schedule(String from, String to, boolean[] days) {
            this.from = from;
            this.to = to;
            this.days = days.clone();
        }
    }
}
