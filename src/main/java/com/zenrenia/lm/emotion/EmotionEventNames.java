/*
 * Holds the string names shared by the native view managers and JavaScript. Most names come in
 * pairs. The plain name, such as onChangeText, is the registration name a JS component uses as a
 * prop. The same name with the _Event suffix, such as onChangeText_Event, is what native code
 * passes to receiveEvent. The managers link each pair in
 * getExportedCustomDirectEventTypeConstants.
 */
package com.zenrenia.lm.emotion;

public class EmotionEventNames {

    public static String sendVoice = "onSendVoice";

    public static String sendCallVoice = "onSendCallVoice";

    /**
     * Emitted by EmotionManager for keyboard stickers and paired with sendSticker.
     */
    public static String sendStickerEvent = "onSendSticker_Event";

    public static String showImageModal = "onShowImageModal";

    public static String showCallModal = "onShowCallModal";

    public static  String sendMessage = "onSendMessage";

    public static String emotionKeyboardShowEvent = "onEmotionKeyboardShow_Event";

    public static  String showGiftPanel = "onShowGiftPanel";

    public static String hideGiftPanel = "onHideGiftPanel";

    public static  String sendSticker = "onSendSticker";

    /**
     * Emitted by EmotionEditView on every text change and paired with changeText.
     */
    public static String changeTextEvent  = "onChangeText_Event";


    public static String sendLocation = "onSendLocation";

    public static String sendVoiceEvent = "onSendVoice_Event";

    public static String sendMessageEvent  = "onSendMessage_Event";

    public static String editTextFocus = "onEditTextFocus";

    public static String gifLongPress  = "onGifLongPress";

    public static String editTextFocusEvent = "onEditTextFocus_Event";

    public static String inputKeyboardShow = "onInputKeyboardShow";
    public static String textInputEvent = "onTextInput_Event";
    public static String sendLocationEvent   = "onSendLocation_Event";
    public static String showGiftPanelEvent = "onShowGiftPanel_Event";
    public static String textInput = "onTextInput";
    public static String actionContainerShow = "onActionContainerShow";

    /**
     * Emitted by EmotionEditView when a GIF is picked from its search popup and paired with
     * sendSearchGif.
     */
    public static String sendSearchGifEvent = "onSendSearchGif_Event";

    public static String gifLongPressEvent = "onGifLongPress_Event";

    public static String sendCallVoiceEvent = "onSendCallVoice_Event";

    public static String changeText = "onChangeText";
    public static String showCallModalEvent = "onShowCallModal_Event";
    public static String inputKeyboardShowEvent = "onInputKeyboardShow_Event";
    /**
     * Has no _Event counterpart in this class.
     */
    public static String focus = "onFocus";
    public static String hideGiftPanelEvent = "onHideGiftPanel_Event";

    public static String emotionKeyboardShow = "onEmotionKeyboardShow";

    public static String showImageModalEvent = "onShowImageModal_Event";

    /**
     * Emitted by EmotionManager for images sent from the keyboard and paired with sendGif.
     */
    public static String sendGifEvent = "onSendGif_Event";

    public static String sendSearchGif = "onSendSearchGif";

    public static String emotionKeyboardHide = "onEmotionKeyboardHide";

    public static String actionContainerShowEvent = "onActionContainerShow_Event";

    public static String sendGif = "onSendGif";

    public static  String emotionKeyboardHideEvent = "onEmotionKeyboardHide_Event";

}
