package com.hb.cloud_phone.cast_screen.drive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.AddFileActivity;
import com.hb.cloud_phone.cast_screen.ui.CloudDriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import server.Drive;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AddFileTest {

    /** The gallery: the images at the paths given, as MediaStore lists them. */
    public static class Gallery extends ContentProvider {
        static String[] paths = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static byte[] bytes(int length, long seed) {
        byte[] data = new byte[length];
        new Random(seed).nextBytes(data);
        return data;
    }

    /** Installs an app whose package file holds the bytes. */
    static void install(String pkg, String label, byte[] apk) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), pkg + ".apk");
        Files.write(file.toPath(), apk);
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.sourceDir = app.publicSourceDir = file.getPath();
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The drive's add button opens the add-file screen once the permissions are granted. */
    static ActivityController<AddFileActivity> openAddFile(CloudDriveActivity drive) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the volume the all-files access check looks at
        ShadowEnvironment.addExternalDir("storage");
        drive.findViewById(R.id.tvToAddFile).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (started[0] = shadowOf(drive).getNextStartedActivityForResult()) != null
                && AddFileActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        assertEquals(CloudDriveActivity.ADD_FILE_REQUEST_CODE, started[0].requestCode);
        return Robolectric.buildActivity(AddFileActivity.class, started[0].intent).setup();
    }

    /** The list row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until the add-file screen closes with its result, and hands the result to the drive. */
    static void finished(CloudDriveActivity drive, ActivityController<AddFileActivity> add) {
        Screens.waitFor(() -> add.get().isFinishing());
        assertEquals(CloudDriveActivity.ADD_FILE_REQUEST_CODE, shadowOf(add.get()).getResultCode());
        shadowOf(drive).receiveResult(add.getIntent(), shadowOf(add.get()).getResultCode(), null);
        add.pause().stop().destroy();
    }

    /** The names in the drive's shown list, scrolled through. */
    static List<String> names(View screen) {
        List<String> names = new java.util.ArrayList<>();
        RecyclerView list = (RecyclerView) CloudDriveTest.visible(screen, R.id.recyclerView);
        for (com.hb.common.bean.FilePageListItem item : ((com.hb.cloud_phone.cast_screen.adapter.CloudDriveAdapter) list.getAdapter()).getData()) {
            names.add(item.getFileName());
        }
        return names;
    }

    @Test
    public void addsAnAppAFileAndAnImageInChunksAndTheyAreInsertedInTheDrive() throws Exception {
        CloudDriveTest.signIn("13500070011");
        install("com.example.game", "Game", bytes(12 * 1024 * 1024, 1));
        install("com.example.chat", "Chat", bytes(2048, 2));
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        Files.write(new File(root, "report.pdf").toPath(), bytes(300 * 1024, 3));
        File photo = new File(root, "photo.png");
        Files.write(photo.toPath(), bytes(100 * 1024, 4));
        Gallery.paths = new String[] {photo.getPath()};
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        int chunks = Drive.chunksTaken.get();
        CloudDriveActivity drive = CloudDriveTest.openDriveFromMain();
        View screen = drive.getWindow().getDecorView();

        // the app: 12 MB goes as two chunks
        ActivityController<AddFileActivity> add = openAddFile(drive);
        View addScreen = add.get().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(addScreen).contains("Game"));
        row(CloudDriveTest.withText(addScreen, "Game")).performClick();
        CloudDriveTest.visible(addScreen, R.id.tvFileUpload).performClick();
        finished(drive, add);
        assertEquals(chunks + 2, Drive.chunksTaken.get());

        // a file picked in the file explorer
        add = openAddFile(drive);
        View addScreen2 = add.get().getWindow().getDecorView();
        ((TabLayout) add.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> Screens.texts(addScreen2).contains("report.pdf"));
        row(CloudDriveTest.withText(addScreen2, "report.pdf")).performClick();
        CloudDriveTest.visible(addScreen2, R.id.tvFileUpload).performClick();
        finished(drive, add);

        // an image from the gallery
        add = openAddFile(drive);
        ((TabLayout) add.get().findViewById(R.id.tabLayout)).getTabAt(2).select();
        View addScreen3 = add.get().getWindow().getDecorView();
        Screens.waitFor(() -> ((RecyclerView) CloudDriveTest.visible(addScreen3, R.id.recyclerView)).getChildCount() == 1);
        ((ViewGroup) CloudDriveTest.visible(addScreen3, R.id.recyclerView)).getChildAt(0).performClick();
        CloudDriveTest.visible(addScreen3, R.id.tvImgUpload).performClick();
        finished(drive, add);
        assertEquals(chunks + 4, Drive.chunksTaken.get());

        // the drive's list, newest first, and the space used as the server counts it
        Screens.waitFor(() -> List.of("photo.png", "report.pdf", "Game").equals(names(screen))
                && "12.39 M/".equals(((android.widget.TextView) drive.findViewById(R.id.tvUseStorage)).getText().toString()));
    }
}
