/*
 * Robolectric run of a scripted session through ReactHost that prints its results instead of
 * asserting them. It sets the store user through both modules, opens the store, attaches a
 * keyboard and picks on it, then drives an edit view, a GIF view and a message view. Finally it
 * destroys the store and picks again. Each step prints either the events JS received since the
 * previous print or what a view now shows.
 */
package com.zenrenia.lm.emotion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dongtu.sdk.model.DTImage;
import com.dongtu.sdk.widget.DTImageView;
import com.dongtu.store.DongtuStore;
import com.dongtu.store.widget.DTStoreEditView;
import com.dongtu.store.widget.DTStoreKeyboard;
import com.dongtu.store.widget.DTStoreMessageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each of the module's jobs as a React Native app would, with the user's picks and typing
 * made through the store stand-in, and prints the events that JS receives and what the views show.
 * Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class EmotionExample {

    private final ReactHost host = new ReactHost();

    @Test
    public void run() {
        // Both calls write the same store user, so the second print shows 8 Lan FEMALE, since
        // EmotionPackageTest expects gender 1 to become FEMALE.
        host.call("EmotionModule", "setUserInfo", "7", "Mei", 1);
        print("store user: " + DongtuStore.getUserId() + " " + DongtuStore.getUserName() + " " + DongtuStore.getGender());
        host.call("EmotionManager", "setUserInfo", "8", "Lan", 1);
        print("store user: " + DongtuStore.getUserId() + " " + DongtuStore.getUserName() + " " + DongtuStore.getGender());

        // Picks reach JS only once the store is loaded and setKeyboard has attached the keyboard,
        // so the keyboard view must be created before setKeyboard is called.
        host.call("EmotionModule", "dongtuLoad");
        DTStoreKeyboard keyboard = host.createView("EmotionManager", 1);
        host.call("EmotionManager", "setKeyboard");
        keyboard.pickSticker("smile01", "[smile]");
        keyboard.pickGif(new DTImage("https://gif.example/wave.gif", "g1", "wave", 240, 160));
        printEvents("keyboard picks");

        DTStoreEditView editView = host.createView("EmotionEditView", 2);
        editView.append("hello");
        editView.pickSearchGif(new DTImage("https://gif.example/cat.gif", "g2", "cat", 200, 200));
        // clearText empties the box and sends one more onChangeText whose value is empty.
        host.call("EmotionEditView", "clearText");
        printEvents("edit view");
        editView.requestFocus();
        host.call("EmotionEditView", "clearFocus");
        print("edit view focused after clearFocus: " + editView.hasFocus());

        DTImageView gifView = host.createView("EmotionGifView", 3);
        // The prop is a JSON string. EmotionPackageTest expects nothing to be loaded when a key
        // such as text is missing.
        host.setProp(3, "loadImage", "{\"image\":\"https://gif.example/wave.gif\",\"id\":\"g1\",\"text\":\"wave\",\"width\":240,\"height\":160}");
        print("GIF view: " + describe(gifView));

        DTStoreMessageView messageView = host.createView("EmotionMessageView", 4);
        host.setProp(4, "code", "smile01");
        print("message view after code: " + describe(messageView.getChildAt(0)));
        host.call("EmotionMessageView", "showText", "see you");
        // The arguments are the address, id, width and height, in that order.
        host.call("EmotionMessageView", "loadImage", "https://gif.example/cat.gif", "g2", 200, 300);
        for (int i = 0; i < messageView.getChildCount(); i++) {
            print("message view child " + i + ": " + describe(messageView.getChildAt(i)));
        }

        // dongtuDestroy closes the store, so the pick below prints an empty event list.
        host.call("EmotionManager", "dongtuDestroy");
        keyboard.pickSticker("smile01", "[smile]");
        printEvents("keyboard pick after dongtuDestroy");
    }

    private void printEvents(String step) {
        print(step + ": " + host.takeEvents());
    }

    /**
     * Assumes the view has layout params, which every view added with addView gets. An image view
     * is shown by its tag, which holds the address that loadImageInto stored.
     */
    private static String describe(View view) {
        ViewGroup.LayoutParams size = view.getLayoutParams();
        String shown = view instanceof TextView ? "text \"" + ((TextView) view).getText() + "\"" : "image " + view.getTag();
        return view.getClass().getSimpleName() + " " + shown + " " + size.width + "x" + size.height + " px";
    }

    private static void print(String line) {
        System.out.println(line);
    }
}
