/*
 * Holds app-wide mutable static state that any class can read or change: integer counters,
 * per-rhyme boolean flags, a license key, and rhyme name strings that match the raw video resource
 * names VideoPlayerActivity uses.
 */
package com.zenbetra.kidzrhymes3d.Common;

public class Common {
    public static int arguments;
    public static int Piggy;
    public static int Mary;
    public static int Drive;
    public static int Johhny;
    public static int Old;
    public static int Twinkle;
    public static String inAppValues;
    public static boolean ad_free;
    public static boolean Account;
    public static String twinkle_twinkle="rhyme_tw";
    public static String johny_Johny_Mono="johny_johny_mono";
    public static String drive_a_motor_car="drive_a_motor_car";
    public static String old_MacDonald_Mono="old_macdonald_mono";

    /**
     * These flags all start false, and nothing here sets them.
     */
    public static boolean Johny_Johny_Mono=false;
    public static boolean Drive_a_motor_car=false;
    public static boolean Old_MacDonald_Mono=false;
    public static boolean Twinkle_Twinkle=false;





    private static String licenseKey="";

    /**
     * Stores the argument exactly as given, including null, without checks; getlicenseKey returns
     * whatever was stored last.
     */
    public static void setlicenseKey(String licensekey){
        licenseKey=licensekey;
    }
    public static String getlicenseKey(){
        return licenseKey;
    }
}
