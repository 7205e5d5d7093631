/*
 * Passes an intent carrying title, message, imageUrl and websiteUrl extras to
 * PushMessages.showIfPushed on a host activity. It then finds the NotificationDialogFragment under
 * PushMessages.TAG and checks the bound text. The image button must start FullScreenImageActivity
 * with the URL, and the website button must fire ACTION_VIEW. A second call with the same intent
 * has to return false.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velrobex.yunocalendar.activity.FullScreenImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.notification.dialog.NotificationDialogFragment;
import databinding.NotificationDialogBindingImpl;
import discover.HiltHostActivity;

/**
 * A pushed message (the launch intent's extras) opens its dialog on the screen that receives it,
 * once, with its title and text; its image and website buttons open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushMessageDialogTest {

    @Test
    public void aPushedMessageOpensItsDialog() {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        Intent pushed = new Intent()
                .putExtra("title", "Festival de las Flores")
                .putExtra("message", "Medellín celebrates its flower festival this week.")
                .putExtra("imageUrl", "https://example.org/flores.jpg")
                .putExtra("websiteUrl", "example.org/feria");

        // The dialog is committed asynchronously, so the main looper is idled before the fragment
        // is looked up.
        assertTrue(PushMessages.showIfPushed(host, pushed));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationDialogFragment dialog = (NotificationDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(PushMessages.TAG);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // The binding is cast to its generated implementation to reach the individual views.
        NotificationDialogBindingImpl binding = (NotificationDialogBindingImpl) dialog.viewDataBinding;
        assertEquals("Festival de las Flores", binding.textViewTitle.getText().toString());
        assertEquals("Medellín celebrates its flower festival this week.", binding.textViewMessage.getText().toString());
        // The image button is visible because an imageUrl extra was supplied.
        assertEquals(View.VISIBLE, binding.imageButton.getVisibility());

        binding.imageButton.performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call returns the
        // website intent.
        Intent image = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://example.org/flores.jpg", image.getStringExtra(FullScreenImageActivity.EXTRA_IMAGE_URL));

        binding.websiteButton.performClick();
        Intent website = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("http://example.org/feria", website.getDataString());

        // Shown once: the intent no longer carries the message.
        assertTrue(!PushMessages.showIfPushed(host, pushed));
    }
}
