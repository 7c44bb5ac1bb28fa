package app.media.cache;

import android.database.sqlite.SQLiteDatabase;

/** The media cache's tables: per media file its cover frame, duration and decrypted copy. Safe to run on every open. */
public final class SchemaCreator {
    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS media_cache (path TEXT PRIMARY KEY, cover_path TEXT, duration INTEGER, decrypted_path TEXT, updated_at INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS media_cache_updated ON media_cache (updated_at)");
    }
}
