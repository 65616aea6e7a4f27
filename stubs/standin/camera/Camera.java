/*
 * Stand-in for a camera device: the state the app reads and changes over the device's
 * connection, per channel, kept in memory for as long as the process runs. Cameras are found by
 * their device id and made on first use.
 */
package standin.camera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** One channel's state. */
    public static class Channel {
        private final List<Schedule> mSchedules = new ArrayList<>();

        public synchronized List<Schedule> getRecordSchedules() {
            return new ArrayList<>(mSchedules);
        }

        public synchronized void setRecordSchedules(List<Schedule> schedules) {
            mSchedules.clear();
            mSchedules.addAll(schedules);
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
