package com.bravora.modulemain.adapter;

/**
 * The device's record schedules; RecordScheduleInfo is one schedule: a time span and the days of
 * the week (Sunday first) it holds on.
 */
public class RecordScheduleRecyclerAdapter {

    public static class RecordScheduleInfo {

        private String fromTime = "00:00";
        private String toTime = "23:59";
        private boolean[] dayChecked = new boolean[7];

        public RecordScheduleInfo() {
        }

        /** A copy whose days can change without changing the original's. */
        public RecordScheduleInfo(RecordScheduleInfo info) {
            fromTime = info.fromTime;
            toTime = info.toTime;
            dayChecked = info.dayChecked.clone();
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        /** The info's own array: writing into it changes the schedule. */
        public boolean[] getDayChecked() {
            return dayChecked;
        }

        public boolean isEmptyChecked() {
            for (boolean checked : dayChecked) {
                if (checked) {
                    return false;
                }
            }
            return true;
        }
    }
}
