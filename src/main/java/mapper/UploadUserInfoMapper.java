package mapper;

import android.database.Cursor;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.DBdefine.tables.UserInfoUploadTable;
import com.tellenix.bean.db.UploadUserInfo;

/**
 * UserInfoUpload 表的一行
 */
public class UploadUserInfoMapper implements SQLiteTemplate.RowMapper<UploadUserInfo> {
    @Override
    public UploadUserInfo mapRow(Cursor cursor, int position) {
        UploadUserInfo info = new UploadUserInfo();
        info.testid = cursor.getInt(cursor.getColumnIndexOrThrow(UserInfoUploadTable.questionIdColumn));
        info.tableinfo = cursor.getInt(cursor.getColumnIndexOrThrow(UserInfoUploadTable.infoTableColumn));
        info.operflag = cursor.getInt(cursor.getColumnIndexOrThrow(UserInfoUploadTable.operFlagColumn));
        info.mynote = cursor.getString(cursor.getColumnIndexOrThrow(UserInfoUploadTable.myNoteColumn));
        return info;
    }
}
