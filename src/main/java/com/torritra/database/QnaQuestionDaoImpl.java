package com.torritra.database;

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
   public final rl.c_2 deleteQnaQuestions() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From getQnaQuestion", 0);
      QueryQnAQuestionsCallable callable = new QueryQnAQuestionsCallable(this, query);
      return new rl.c_2<>(callable);
   }

   @Override
   public final io.reactivex.internal.operators.single.b_2 getQnaQuestions() {
      GetQnAQuestionsDeleteAllCallable callable = new GetQnAQuestionsDeleteAllCallable(this);
      return new io.reactivex.internal.operators.single.b_2<>(callable);
   }

   @Override
   public final rl.c_2 insertQnaQuestions(GetQnAQuestionsResponse response) {
      GetQnAQuestionsInsertCallable callable = new GetQnAQuestionsInsertCallable(this, response);
      return new rl.c_2<>(callable);
   }
}
