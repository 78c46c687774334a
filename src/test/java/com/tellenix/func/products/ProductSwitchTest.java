package com.tellenix.func.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.func.resource.ResourceUtils;
import com.tellenix.global.AppProductManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ProductSwitchTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void switchingProductInstallsItsQuestionBankFromTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(ResourceUtils.isResourceReady(app, "SANJIRENLIZIYUAN"));

        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        assertEquals("SANJIRENLIZIYUAN", AppProductManager.getCurrentProduct().getProductType());
        assertTrue(ResourceUtils.isResourceReady(app, "SANJIRENLIZIYUAN"));
        SQLiteDatabase db = EverstarDatabaseHelper.getInstance(app).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM DataBaseTest", null)) {
            cursor.moveToFirst();
            assertTrue(cursor.getInt(0) > 0);
        }
    }
}
