package com.PRILERIX.SoundBoard.FightClub;

public final class R {
    public static final class attr {
        public static final int testing=0x7f010000;
        public static final int backgroundColor=0x7f010001;
        public static final int textColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int isGoneWithoutAd=0x7f010005;
    }
    public static final class array {
        public static final int setAs=0x7f050000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int edwardsdigital=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int menu_about=0x7f020003;
        public static final int menu_exit=0x7f020004;
    }
    public static final class id {
        public static final int EDTLogoImage=0x7f080001;
        public static final int Version=0x7f080002;
        public static final int ad=0x7f080004;
        public static final int hyperlink=0x7f080000;
        public static final int layout=0x7f080003;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int snd_0=0x7f040000;
        public static final int snd_1=0x7f040001;
        public static final int snd_10=0x7f040002;
        public static final int snd_11=0x7f040003;
        public static final int snd_12=0x7f040004;
        public static final int snd_13=0x7f040005;
        public static final int snd_14=0x7f040006;
        public static final int snd_15=0x7f040007;
        public static final int snd_16=0x7f040008;
        public static final int snd_17=0x7f040009;
        public static final int snd_18=0x7f04000a;
        public static final int snd_19=0x7f04000b;
        public static final int snd_2=0x7f04000c;
        public static final int snd_20=0x7f04000d;
        public static final int snd_21=0x7f04000e;
        public static final int snd_22=0x7f04000f;
        public static final int snd_23=0x7f040010;
        public static final int snd_24=0x7f040011;
        public static final int snd_25=0x7f040012;
        public static final int snd_26=0x7f040013;
        public static final int snd_27=0x7f040014;
        public static final int snd_28=0x7f040015;
        public static final int snd_29=0x7f040016;
        public static final int snd_3=0x7f040017;
        public static final int snd_30=0x7f040018;
        public static final int snd_31=0x7f040019;
        public static final int snd_32=0x7f04001a;
        public static final int snd_33=0x7f04001b;
        public static final int snd_34=0x7f04001c;
        public static final int snd_35=0x7f04001d;
        public static final int snd_36=0x7f04001e;
        public static final int snd_37=0x7f04001f;
        public static final int snd_38=0x7f040020;
        public static final int snd_39=0x7f040021;
        public static final int snd_4=0x7f040022;
        public static final int snd_40=0x7f040023;
        public static final int snd_41=0x7f040024;
        public static final int snd_42=0x7f040025;
        public static final int snd_43=0x7f040026;
        public static final int snd_44=0x7f040027;
        public static final int snd_45=0x7f040028;
        public static final int snd_46=0x7f040029;
        public static final int snd_47=0x7f04002a;
        public static final int snd_48=0x7f04002b;
        public static final int snd_49=0x7f04002c;
        public static final int snd_5=0x7f04002d;
        public static final int snd_50=0x7f04002e;
        public static final int snd_51=0x7f04002f;
        public static final int snd_52=0x7f040030;
        public static final int snd_6=0x7f040031;
        public static final int snd_7=0x7f040032;
        public static final int snd_8=0x7f040033;
        public static final int snd_9=0x7f040034;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int edwardsdigital_android=0x7f060008;
        public static final int menu_about=0x7f060006;
        public static final int menu_exit=0x7f060007;
        public static final int no_unique_filename=0x7f060001;
        public static final int problem=0x7f060004;
        public static final int progress_dialog_saving=0x7f060002;
        public static final int set_sound_as=0x7f060003;
        public static final int sound_not_saved=0x7f060005;
        public static final int str_0=0x7f060009;
        public static final int str_1=0x7f06000a;
        public static final int str_10=0x7f060013;
        public static final int str_11=0x7f060014;
        public static final int str_12=0x7f060015;
        public static final int str_13=0x7f060016;
        public static final int str_14=0x7f060017;
        public static final int str_15=0x7f060018;
        public static final int str_16=0x7f060019;
        public static final int str_17=0x7f06001a;
        public static final int str_18=0x7f06001b;
        public static final int str_19=0x7f06001c;
        public static final int str_2=0x7f06000b;
        public static final int str_20=0x7f06001d;
        public static final int str_21=0x7f06001e;
        public static final int str_22=0x7f06001f;
        public static final int str_23=0x7f060020;
        public static final int str_24=0x7f060021;
        public static final int str_25=0x7f060022;
        public static final int str_26=0x7f060023;
        public static final int str_27=0x7f060024;
        public static final int str_28=0x7f060025;
        public static final int str_29=0x7f060026;
        public static final int str_3=0x7f06000c;
        public static final int str_30=0x7f060027;
        public static final int str_31=0x7f060028;
        public static final int str_32=0x7f060029;
        public static final int str_33=0x7f06002a;
        public static final int str_34=0x7f06002b;
        public static final int str_35=0x7f06002c;
        public static final int str_36=0x7f06002d;
        public static final int str_37=0x7f06002e;
        public static final int str_38=0x7f06002f;
        public static final int str_39=0x7f060030;
        public static final int str_4=0x7f06000d;
        public static final int str_40=0x7f060031;
        public static final int str_41=0x7f060032;
        public static final int str_42=0x7f060033;
        public static final int str_43=0x7f060034;
        public static final int str_44=0x7f060035;
        public static final int str_45=0x7f060036;
        public static final int str_46=0x7f060037;
        public static final int str_47=0x7f060038;
        public static final int str_48=0x7f060039;
        public static final int str_49=0x7f06003a;
        public static final int str_5=0x7f06000e;
        public static final int str_50=0x7f06003b;
        public static final int str_51=0x7f06003c;
        public static final int str_52=0x7f06003d;
        public static final int str_6=0x7f06000f;
        public static final int str_7=0x7f060010;
        public static final int str_8=0x7f060011;
        public static final int str_9=0x7f060012;
    }
    public static final class style {
        public static final int DefaultText=0x7f070000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=5;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_testing=0;
        public static final int com_admob_android_ads_AdView_textColor=2;
    }
}
