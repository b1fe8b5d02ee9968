/*
 * Robolectric tests of the whole package through ReactHost, each asserting the exact events JS
 * receives or the pixel sizes views get. Each test builds its own host, but DongtuStore's user,
 * open flag and attached views are static and survive from one test to the next.
 */
package com.zenrenia.lm.emotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dongtu.sdk.constant.DTGender;
import com.dongtu.sdk.model.DTImage;
import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.widget.DTStoreEditView;
import com.dongtu.store.widget.DTStoreKeyboard;
import com.dongtu.store.widget.DTStoreMessageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * xhdpi gives density 2.0, so the 200 px sizes asserted below are 100 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class EmotionPackageTest {

    private final ReactHost host = new ReactHost();

    private static final DTImage GIF = new DTImage("https://gif.test/wave.gif", "g7", "wave", 160, 100);

    /**
     * The keys are in alphabetical order because ReactHost prints event values through a TreeMap.
     */
    private static final String GIF_VALUES = "{height=100, id=g7, image=https://gif.test/wave.gif, text=wave, width=160}";

    @Test
    public void keyboardPicksReachJsOnlyWhileAttachedAndOpen() {
        // Loading the store is not enough: until setKeyboard attaches this keyboard, its picks
        // send nothing.
        DTStoreKeyboard keyboard = host.createView("EmotionManager", 5);
        host.call("EmotionManager", "dongtuLoad");
        keyboard.pickSticker("smile", "[smile]");
        assertEquals(Collections.emptyList(), host.takeEvents());

        host.call("EmotionManager", "setKeyboard");
        keyboard.pickSticker("smile", "[smile]");
        keyboard.pickGif(GIF);
        // Each event reads as tag, event name and exported registration name, followed by its
        // values.
        assertEquals(List.of("5 onSendSticker_Event onSendSticker {code=smile, text=[smile]}",
                "5 onSendGif_Event onSendGif " + GIF_VALUES), host.takeEvents());

        // dongtuDestroy closes the store, so picks stop even though the keyboard is still
        // attached.
        host.call("EmotionManager", "dongtuDestroy");
        keyboard.pickSticker("smile", "[smile]");
        assertEquals(Collections.emptyList(), host.takeEvents());

        // Reopening the store through the other module and attaching again restores sending, so
        // load and destroy act on one shared store whichever module JS calls.
        host.call("EmotionModule", "dongtuLoad");
        host.call("EmotionManager", "setKeyboard");
        keyboard.pickSticker("smile", "[smile]");
        assertEquals(List.of("5 onSendSticker_Event onSendSticker {code=smile, text=[smile]}"), host.takeEvents());
    }

    @Test
    public void editViewSendsTextAndSearchGifsAndClearsTextAndFocus() {
        DTStoreEditView editView = host.createView("EmotionEditView", 6);
        // Text changes are sent at once, even before the store is loaded, with the newline kept in
        // the value. The search GIF needs the store to be loaded, and it arrives because creating
        // the edit view attached its search popup.
        editView.append("hi\nthere");
        host.call("EmotionManager", "dongtuLoad");
        editView.pickSearchGif(GIF);
        host.call("EmotionEditView", "clearText");
        assertEquals(List.of("6 onChangeText_Event onChangeText {value=hi\nthere}",
                "6 onSendSearchGif_Event onSendSearchGif " + GIF_VALUES,
                "6 onChangeText_Event onChangeText {value=}"), host.takeEvents());
        assertEquals("", editView.getText().toString());

        // requestFocus must succeed first, or the clearFocus check would prove nothing.
        assertTrue(editView.requestFocus());
        host.call("EmotionEditView", "clearFocus");
        assertFalse(editView.hasFocus());

        // Creating a second edit view leaves the first view's text listener in place, so its
        // change still arrives with tag 6.
        host.createView("EmotionEditView", 9);
        editView.append("hi");
        assertEquals(List.of("6 onChangeText_Event onChangeText {value=hi}"), host.takeEvents());
    }

    @Test
    public void gifViewLoadsImagePropAtItsSizeAndNothingWhenAKeyIsMissing() {
        DTImageView gifView = host.createView("EmotionGifView", 7);
        // The JSON lacks text, so nothing is loaded and the tag stays null.
        host.setProp(7, "loadImage", "{\"image\":\"https://gif.test/wave.gif\",\"id\":\"g7\",\"width\":160,\"height\":100}");
        assertNull(gifView.getTag());

        host.setProp(7, "loadImage", "{\"image\":\"https://gif.test/wave.gif\",\"id\":\"g7\",\"text\":\"wave\",\"width\":160,\"height\":100}");
        // Width and height are applied as given, in pixels, with no dp scaling despite xhdpi.
        assertImage(gifView, "https://gif.test/wave.gif", 160, 100);
    }

    @Test
    public void messageViewShowsStickerTextAndImageAtDpSizes() {
        DTStoreMessageView messageView = host.createView("EmotionMessageView", 8);
        host.setProp(8, "code", "smile");
        // A sticker's image is its code, shown 100 dp square, which is 200 px here.
        assertImage(messageView.getChildAt(0), "smile", 200, 200);

        host.call("EmotionMessageView", "showText", "hello");
        // showText replaces the sticker, so the text view becomes child 0.
        assertEquals("hello", ((TextView) messageView.getChildAt(0)).getText().toString());

        host.call("EmotionMessageView", "loadImage", "https://gif.test/wave.gif", "g7", 160, 100);
        // The GIF is fitted to the 200 px width while keeping its 160:100 ratio: 100 × 200 / 160 =
        // 125 px high.
        assertImage(messageView.getChildAt(messageView.getChildCount() - 1), "https://gif.test/wave.gif", 200, 125);
    }

    @Test
    public void setUserInfoThroughEitherModuleReachesTheStore() {
        // Gender arrives as an int: 0 becomes MALE and 1 becomes FEMALE.
        host.call("EmotionModule", "setUserInfo", "11", "Ada", 0);
        assertEquals(List.of("11", "Ada", DTGender.MALE),
                List.of(DongtuStore.getUserId(), DongtuStore.getUserName(), DongtuStore.getGender()));

        host.call("EmotionManager", "setUserInfo", "12", "Bo", 1);
        assertEquals(List.of("12", "Bo", DTGender.FEMALE),
                List.of(DongtuStore.getUserId(), DongtuStore.getUserName(), DongtuStore.getGender()));
    }

    private static void assertImage(View view, String image, int width, int height) {
        assertEquals(image, view.getTag());
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }
}
