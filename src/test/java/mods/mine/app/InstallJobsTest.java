/*
 * Runs the install flows against a local HTTP server: the rating dialog shown on opening the
 * install screen, the file list, a download with progress, a failed download, and handing the file
 * to the game. The server starts before every test and stops after it, and the proxy properties
 * send plain-HTTP traffic to it. Downloads finish off the main thread, so waitFor polls while
 * draining the main looper.
 */
package mods.mine.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.holder.FileViewHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import mods.minecraft.furniture.decocraft.R;

/**
 * Rating dialog, file list, download and open. The shipped links name a placeholder host:
 * the JVM's http.proxyHost sends them to a small HTTP server on this machine, which serves
 * kitchen_blocks.mcpack and answers 404 for anything else.
 */
public class InstallJobsTest extends AppTestBase {
    /**
     * The served file holds 20000 bytes, each set to 7 in startFileServer; the download test
     * compares the saved file, the progress max and the progress against it.
     */
    private static final byte[] PACK = new byte[20000];
    private HttpServer server;

    @Before
    public void startFileServer() throws Exception {
        Arrays.fill(PACK, (byte) 7);
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the end of the path is matched, so any host and folder in front of
            // /kitchen_blocks.mcpack is served.
            boolean known = exchange.getRequestURI().getPath().endsWith("/kitchen_blocks.mcpack");
            // A length of -1 tells HttpServer that the 404 has no body.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? PACK.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (known) {
                    body.write(PACK);
                }
            }
        });
        server.start();
        // Java's default proxy selector reads these properties on each connection, so plain-HTTP
        // requests reach this server whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopFileServer() {
        // Cleared so that later tests in the same JVM connect directly again.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void openInstallScreen(String id) {
        activity.showInstall(id);
        idle();
    }

    /** The rating dialog on screen, or null. */
    private AlertDialog ratingDialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The rating dialog is found by its fragment class among the current fragments;
            // getDialog is null until that fragment has created its dialog.
            if (fragment instanceof e.a.a.a_2) {
                return (AlertDialog) ((DialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    private void rate(int stars) {
        AlertDialog dialog = ratingDialog();
        // Sets the stars directly, as a drag would, then presses the positive button to submit
        // them.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private boolean rated() {
        // Read from the activity's private preferences under the save_rate key; it defaults to
        // false when the key was never written.
        return activity.getPreferences(0).getBoolean(activity.getString(R.string.save_rate), false);
    }

    @Test
    public void ratingDialogComesBackUntilAHighRatingOpensTheStore() {
        openInstallScreen("1");
        // Kept so that later checks can tell that a new permission request object was made.
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        // A 2-star rating starts nothing and leaves the flag unset, so the dialog comes back on
        // the next visit.
        rate(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(rated());

        activity.onBackPressed();
        openInstallScreen("1");
        // Dismissing the dialog with the negative button still lets the install screen go on and
        // request permission.
        click(ratingDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotSame(before, shadowOf(activity).getLastRequestedPermission());

        activity.onBackPressed();
        openInstallScreen("1");
        // A 5-star rating opens the market link for this package and sets the flag.
        rate(5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        assertTrue(rated());

        before = shadowOf(activity).getLastRequestedPermission();
        activity.onBackPressed();
        openInstallScreen("1");
        // Once the flag is set, no dialog appears and the permission request happens directly.
        assertNull(ratingDialog());
        assertNotSame(before, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void installScreenListsThePostsFilesWithItsPicture() {
        openInstallScreen("2");
        String[] links = activity.getResources().getStringArray(R.array.post_2_links);
        for (int i = 0; i < links.length; i++) {
            FileViewHolder row = row(i);
            // Each row shows the last path segment of its link; a link ending in /dir/x.mcpack
            // shows x.mcpack.
            assertEquals(links[i].substring(links[i].lastIndexOf('/') + 1), row.binding.text.getText().toString());
            assertEquals(R.drawable.image_2, shadowOf(row.binding.image.getBackground()).getCreatedFromResId());
        }
        // A null row past the last link shows that the list holds exactly the post's links.
        assertNull(row(links.length));
    }

    /** Taps a file's install button and returns the install dialog that opens. */
    private AlertDialog installDialog(int file) {
        openInstallScreen("1");
        click(this.<FileViewHolder>row(file).binding.button);
        // The install tap must request storage write permission; the dialog returned is whichever
        // one was shown last.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, idling the looper each round so
        // that results posted from the download thread get applied; the final assert fails the
        // test on a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the dialog's download button and waits until it reads "close". */
    private TextView download(AlertDialog dialog) throws InterruptedException {
        TextView button = dialog.findViewById(R.id.alert_button);
        click(button);
        waitFor(() -> button.getText().toString().equals(activity.getString(R.string.close)));
        return button;
    }

    @Test
    public void downloadButtonDownloadsTheFileWithProgressThenShowsClose() throws Exception {
        AlertDialog dialog = installDialog(0);
        download(dialog);
        ProgressBar progress = dialog.findViewById(R.id.alert_progress);
        // Both the max and the final progress must be 20000, the full length of PACK.
        assertEquals(PACK.length, progress.getMax());
        assertEquals(PACK.length, progress.getProgress());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.alert_complete).getVisibility());
        // Saved in the first app-specific external files folder, under the last segment of the
        // link.
        File file = new File(activity.getExternalFilesDirs(null)[0], "kitchen_blocks.mcpack");
        assertArrayEquals(PACK, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void failedDownloadOnlyLogsTheError() throws Exception {
        // Row 1 links to something other than kitchen_blocks.mcpack, so the server answers 404.
        AlertDialog dialog = installDialog(1);
        TextView button = dialog.findViewById(R.id.alert_button);
        click(button);
        // The failure only writes a log under the tag KEK with the status; the button keeps its
        // download label and the dialog stays open.
        waitFor(() -> !ShadowLog.getLogsForTag("KEK").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("KEK").get(0).msg.contains("404"));
        assertEquals(activity.getString(R.string.download), button.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_complete).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void closeSwapsTheDialogAndOpenHandsTheFileToTheGame() throws Exception {
        AlertDialog first = installDialog(0);
        // Pressing close after the download dismisses this dialog and shows a second one.
        click(download(first));
        assertFalse(first.isShowing());

        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        TextView button = second.findViewById(R.id.alert_button);
        click(button);
        assertEquals(View.VISIBLE, second.findViewById(R.id.alert_progress).getVisibility());
        // Advances the main looper's clock by two seconds so that a delayed step completes: the
        // progress bar hides and the button reads open.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.open), button.getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.alert_progress).getVisibility());

        // Open dismisses the dialog and asks for confirmation. Confirming starts a chooser around
        // a VIEW intent aimed at the game's package, carrying a content URI from the app's file
        // provider with read permission granted.
        click(button);
        assertFalse(second.isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.mojang.minecraftpe", open.getPackage());
        assertNotNull(open.getData());
        assertEquals("content://mods.minecraft.furniture.decocraft.provider/downloads/kitchen_blocks.mcpack", open.getData().toString());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
