// Stand-in for the DongTu sticker SDK and its store server, which no registry here serves; see README.
package com.dongtu.sdk.constant;

/**
 * The gender given with the store's user.
 */
public enum DTGender {
    MALE,
    FEMALE
}
