package com.hb.cloud_phone.cast_screen.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.AddFileActivity;
import com.hb.cloud_phone.cast_screen.ui.CloudDriveActivity;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.cloud_phone.utils.AppUtils;
import com.hb.cloud_phone.utils.FileUploader;
import com.hb.common.bean.BatchRestartResetResult;
import com.hb.select_file.bean.SelectFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.Drive;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UploadRulesTest {

    @Test
    public void aFileAlreadyStoredIsInsertedWithoutBeingSentAndPickedFilesGoOneAfterAnother() throws Exception {
        byte[] shared = AddFileTest.bytes(200 * 1024, 11);
        TestApp.server.createAccount("13500070031", "pw");
        Drive.putFile(TestApp.server, "13500070031", "someone-elses.bin", "2", shared);
        CloudDriveTest.signIn("13500070032");
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        Files.write(new File(root, "copy.bin").toPath(), shared);
        Files.write(new File(root, "fresh.txt").toPath(), AddFileTest.bytes(50 * 1024, 12));
        int chunks = Drive.chunksTaken.get();
        CloudDriveActivity drive = CloudDriveTest.openDriveFromMain();

        ActivityController<AddFileActivity> add = AddFileTest.openAddFile(drive);
        View addScreen = add.get().getWindow().getDecorView();
        ((TabLayout) add.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> Screens.texts(addScreen).containsAll(List.of("copy.bin", "fresh.txt")));
        AddFileTest.row(CloudDriveTest.withText(addScreen, "copy.bin")).performClick();
        AddFileTest.row(CloudDriveTest.withText(addScreen, "fresh.txt")).performClick();
        assertTrue(Screens.texts(addScreen).contains("Upload file(2项)"));
        CloudDriveTest.visible(addScreen, R.id.tvFileUpload).performClick();
        AddFileTest.finished(drive, add);

        // only the new file's one chunk was sent
        assertEquals(chunks + 1, Drive.chunksTaken.get());
        View screen = drive.getWindow().getDecorView();
        Screens.waitFor(() -> List.of("fresh.txt", "copy.bin").equals(AddFileTest.names(screen)));
    }

    @Test
    public void chunksThatDoNotMatchTheMd5GivenAreRefused() throws Exception {
        CloudDriveTest.signIn("13500070033");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "changed.txt");
        Files.write(file.toPath(), AddFileTest.bytes(12 * 1024 * 1024, 13));
        String md5 = AppUtils.md5OfFile(file);
        HomeViewModel model = new HomeViewModel(RuntimeEnvironment.getApplication());
        BatchRestartResetResult.PreUpload[] given = new BatchRestartResetResult.PreUpload[1];
        model.getFileUploadData().observeForever(p -> given[0] = p);
        model.preUpload(md5, "changed.txt", 2, ".txt", file.length());
        Screens.waitFor(() -> given[0] != null);
        assertEquals("0", given[0].getStatus());

        // the file changes after it was hashed
        Files.write(file.toPath(), AddFileTest.bytes(12 * 1024 * 1024, 14));
        SelectFileInfo info = new SelectFileInfo(file.getPath(), file.getName(), file.getAbsolutePath());
        info.setMd5(md5);
        info.setFileSuffix(".txt");
        info.setFileLength(file.length());
        info.setTotalChunks(2);
        FileUploader.getInstance().uploadSelectedFile(info, given[0].getUploadUrl(), given[0].getToken());
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("MD5 check failed"));
        assertFalse(Drive.stored.containsKey(md5));
    }
}
