/*
 * Closes the dialog and offers the pack file, through a FileProvider content URI, to an app the
 * user picks, limited to one target package.
 */
package app.gallery.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public final class OpenWithListener implements DialogInterface.OnClickListener {
    public final InstallFragment fragment;
    public final String packName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        String fileName = kotlin.text.StringsKt.substringAfterLast(packName, "/", packName);
        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        Context context = fragment.requireContext();
        // The path is rebuilt from packName the same way InstallClickListener builds its request's
        // directory and file name.
        File file = context.getExternalFilesDirs(null)[0];
        String filePath = file.getAbsolutePath() + "/" + fileName;
        File packFile = new File(filePath);
        // The authority must match a provider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "mods.minecraft.furniture.decocraft.provider", packFile);

        shareIntent.setType(".mcpack");
        // setDataAndType below replaces the type set just above.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
        // When no MIME type is known for the file's extension, "text/plain" is used.
        shareIntent.setDataAndType(fileUri, mimeType != null ? mimeType : "text/plain");
        shareIntent.setPackage("com.mojang.minecraftpe");
        context.startActivity(Intent.createChooser(shareIntent, "Open with"));
    }

    public OpenWithListener(InstallFragment fragment, String packName) {
        this.fragment = fragment;
        this.packName = packName;
    }
}
