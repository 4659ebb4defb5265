/*
 * Inserts one recommendation response inside a Room transaction and returns the new row id, as the
 * body of an RxJava Single.
 */
package com.torritra.database;

import com.torritra.models.people.RecommendationResponse;

import java.util.concurrent.Callable;

public final class RecommendationInsertCallable implements Callable<Long> {
    public final RecommendationDaoImpl dao;
    public final RecommendationResponse recommendationResponse;

    public RecommendationInsertCallable(RecommendationDaoImpl dao,RecommendationResponse recommendationResponse) {
        this.dao = dao;
        this.recommendationResponse = recommendationResponse;
    }

    // Inserts the response in a transaction and returns the row id
    @Override
    public final Long call() {
        this.dao.__db.beginTransaction();
        try {
            Long _result = this.dao.__insertionAdapterOfRecommendationResponse.insertAndReturnId(this.recommendationResponse);
            // The transaction is marked successful only after the insert. If the insert throws,
            // this line is skipped, and endTransaction in the finally block rolls the insert back.
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

}
