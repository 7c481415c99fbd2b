/*
 * Static account values that screens read and write directly instead of passing them in intents.
 */
package com.dorronor.shbstaff.model;

/**
 * 描述: 全局共享的账户值
 */
public class Global {
    public static String intro;
    public static String from;
}
