package com.veltezo.pulserate;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int age=0x7f020000;
        public static final int background=0x7f020001;
        public static final int circular_progress_bar=0x7f020002;
        public static final int error_box=0x7f020003;
        public static final int exit_button=0x7f020004;
        public static final int graph_pic=0x7f020005;
        public static final int graphs=0x7f020006;
        public static final int graphs_bg=0x7f020007;
        public static final int graphs_unpressed=0x7f020008;
        public static final int home=0x7f020009;
        public static final int home_pic=0x7f02000a;
        public static final int home_unpressed=0x7f02000b;
        public static final int how_to_use_bg=0x7f02000c;
        public static final int how_to_use_instructions=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int invalid_age_entry_error=0x7f02000f;
        public static final int invalid_age_entry_error_box=0x7f020010;
        public static final int like_us_bg=0x7f020011;
        public static final int logo=0x7f020012;
        public static final int more_apps_bg=0x7f020013;
        public static final int no_button=0x7f020014;
        public static final int ok_button=0x7f020015;
        public static final int rate_us_bg=0x7f020016;
        public static final int save_pulsa_rate_message=0x7f020017;
        public static final int settings=0x7f020018;
        public static final int settings_bg=0x7f020019;
        public static final int settings_pic=0x7f02001a;
        public static final int settings_unpressed=0x7f02001b;
        public static final int splash_screen=0x7f02001c;
        public static final int thumb=0x7f02001d;
        public static final int thumb_image=0x7f02001e;
        public static final int yes_button=0x7f02001f;
    }
    public static final class id {
        public static final int EtAge=0x7f090001;
        public static final int IvInstructions=0x7f09000a;
        public static final int IvMore=0x7f09000c;
        public static final int IvNo=0x7f090011;
        public static final int IvOk=0x7f09000e;
        public static final int IvOk2=0x7f09000d;
        public static final int IvRate=0x7f09000b;
        public static final int IvThumb=0x7f090002;
        public static final int IvYes=0x7f090010;
        public static final int SettingsTitle=0x7f090005;
        public static final int TvPulse=0x7f09000f;
        public static final int action_settings=0x7f090012;
        public static final int adView=0x7f090004;
        public static final int empLayout=0x7f090008;
        public static final int layout=0x7f090000;
        public static final int parentLayout=0x7f090007;
        public static final int scrollView1=0x7f090006;
        public static final int topLayout=0x7f090009;
        public static final int progressBar = 0x7f090003;
    }
    public static final class layout {
        public static final int activity_graph=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int activity_instructions=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_settings=0x7f030004;
        public static final int activity_splash=0x7f030005;
        public static final int errorbox2=0x7f030006;
        public static final int errordialog=0x7f030007;
        public static final int instructions=0x7f030008;
        public static final int savereading=0x7f030009;
    }
    public static final class menu {
        public static final int graph=0x7f080000;
        public static final int home=0x7f080001;
        public static final int instructions=0x7f080002;
        public static final int main=0x7f080003;
        public static final int new_graph=0x7f080004;
        public static final int settings=0x7f080005;
        public static final int splash=0x7f080006;
    }
    public static final class raw {
        public static final int readings=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int title_activity_graph=0x7f060005;
        public static final int title_activity_home=0x7f060003;
        public static final int title_activity_instructions=0x7f060007;
        public static final int title_activity_new_graph=0x7f060008;
        public static final int title_activity_settings=0x7f060004;
        public static final int title_activity_splash=0x7f060006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
