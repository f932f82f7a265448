package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static int fastScrollEnabled = 2130969201;
        public static int fastScrollHorizontalThumbDrawable = 2130969202;
        public static int fastScrollHorizontalTrackDrawable = 2130969203;
        public static int fastScrollVerticalThumbDrawable = 2130969204;
        public static int fastScrollVerticalTrackDrawable = 2130969205;
        public static int layoutManager = 2130969382;
        public static int reverseLayout = 2130969841;
        public static int recyclerViewStyle = 2130969830;
        public static int spanCount = 2130969953;
        public static int stackFromEnd = 2130970035;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165512;
        public static int fastscroll_margin = 2131165513;
        public static int fastscroll_minimum_range = 2131165514;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165523;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165524;
        public static int item_touch_helper_swipe_escape_velocity = 2131165525;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131363174;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205, 2130969382, 2130969841, 2130969953,
                2130970035};

        private styleable() {
        }
    }

    private R() {
    }
}
