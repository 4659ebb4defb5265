/*
 * Stores a single CreateQnAQuestionResponse through QnAQuestionDaoImpl's insertion adapter inside
 * one transaction and returns the row id produced by the insert.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import java.util.concurrent.Callable;

public final class InsertQnAQuestionCallable extends Object implements Callable {
    public final QnAQuestionDaoImpl __QnAQuestionDao_impl;

    public final CreateQnAQuestionResponse __createQnAQuestionResponse;

    public InsertQnAQuestionCallable(QnAQuestionDaoImpl __QnAQuestionDao_impl, CreateQnAQuestionResponse __createQnAQuestionResponse) {

        this.__QnAQuestionDao_impl = __QnAQuestionDao_impl;
        this.__createQnAQuestionResponse = __createQnAQuestionResponse;
    }

    @Override
    public Object call() {


        // The transaction wraps the insert so that a failure leaves the table unchanged;
        // endTransaction in finally commits only after setTransactionSuccessful has run.
        this.__QnAQuestionDao_impl.__db.beginTransaction();
        try {
            Long _result = this.__QnAQuestionDao_impl.__insertionAdapterOfCreateQnaQuestionResponse.insertAndReturnId(this.__createQnAQuestionResponse);
            this.__QnAQuestionDao_impl.__db.setTransactionSuccessful();
            // The id is boxed as a Long and returned through the untyped call.
            return _result;
        } finally {
            this.__QnAQuestionDao_impl.__db.endTransaction();
        }
    }
}
