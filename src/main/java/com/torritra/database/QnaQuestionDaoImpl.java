/*
 * Implements QnaQuestionDao over the getQnaQuestion table, wrapping each read, delete and insert
 * in an RxJava Single built with fromCallable, so no database work happens until the Single is
 * subscribed. The insert and delete adapters are created once per DAO from the same database, and
 * each callable receives this DAO.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;


public final class QnaQuestionDaoImpl implements QnaQuestionDao {
   public final RoomDatabase database;
   public final QnaQuestionInsertAdapter insertAdapter;
   public final QnaQuestionDeleteAdapter deleteAdapter;

   public QnaQuestionDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new QnaQuestionInsertAdapter(database);
      this.deleteAdapter = new QnaQuestionDeleteAdapter(database);
   }

   @Override
   public final Single getQnaQuestions() {
      // The SQL has no placeholders, so zero arguments are acquired; the pooled query goes to
      // QueryQnAQuestionsCallable together with this DAO.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From getQnaQuestion", 0);
      QueryQnAQuestionsCallable callable = new QueryQnAQuestionsCallable(this, query);
      return Single.fromCallable(callable);
   }

   @Override
   public final Single deleteQnaQuestions() {
      GetQnAQuestionsDeleteAllCallable callable = new GetQnAQuestionsDeleteAllCallable(this);
      return Single.fromCallable(callable);
   }

   @Override
   public final Single insertQnaQuestions(GetQnAQuestionsResponse response) {
      GetQnAQuestionsInsertCallable callable = new GetQnAQuestionsInsertCallable(this, response);
      return Single.fromCallable(callable);
   }
}
