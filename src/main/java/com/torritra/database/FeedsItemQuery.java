/*
 * Runs a prepared Room query on the feeds DAO's database and rebuilds each result row as a
 * FeedsItem, in cursor order. Plain columns are copied with NULL kept as null, list and map
 * columns are parsed from JSON text with Gson, and the isLiked integer becomes a Boolean.
 * Flattened column groups are reassembled into an Image and a UserId, with a nested
 * ProfilePictures, only when at least one column of the group holds a value. The query object is
 * reused across calls and returned to Room's pool in finalize, while each call closes its own
 * cursor.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedsItemQuery implements Callable {
    /**
     * Supplies the database the query runs against, through its __db field.
     */
    public final FeedsItemDaoImpl feedDao;
    /**
     * Prepared query with its bind arguments already set. It is never changed here, so every call
     * re-executes the same SQL with the same arguments.
     */
    public final RoomSQLiteQuery roomQuery;

    public FeedsItemQuery(FeedsItemDaoImpl feedDao, RoomSQLiteQuery roomQuery) {
        this.feedDao = feedDao;
        this.roomQuery = roomQuery;
    }

    /**
     * Releasing the query here rather than at the end of call lets the callable be executed any
     * number of times while it is reachable.
     */
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        // Column positions and per-row values are declared up front and reused across rows. Each
        // value is assigned on every row before it is read, so nothing carries over from a
        // previous row.
        int primaryKeyIDIndex;
        int localCreatedAtIndex;
        int videoSubTypeIndex;
        int likedByIndex;
        int likeCountIndex;
        int videoIndex;
        int isActiveIndex;
        int hbUserIdIndex;
        int createdAtIndex;
        int restLikeCountIndex;
        int totalVotesIndex;
        int imageUrlIndex;
        int isApprovedIndex;
        int infoIndex;
        int likesIndex;
        int eventIdIndex;
        int isPinnedIndex;
        int isLikedIndex;
        int commentCountIndex;
        int organiserIdIndex;
        int imageSubTypeIndex;
        int feedTypeIndex;
        int idIndex;
        int interestedIndex;
        int optionIndex;
        int resultIndex;
        int pollQuestionIndex;
        int pollTypeIndex;
        int pollStartMilliIndex;
        int pollEndMilliIndex;
        int feedIntroductionTemplateIndex;
        int isTemplateTypeIndex;
        int introTypeIndex;
        int titleIndex;
        int descriptionIndex;
        int isIntrestedIndex;
        int positionIndex;
        int mBlocksIndex;
        int imageFeedthumbIndex;
        int imageFeedwidthIndex;
        int imageFeedorignalIndex;
        int imageFeedheightIndex;
        int feedUserfirstNameIndex;
        int feedUserlastNameIndex;
        int feedUserorganisationNameIndex;
        int feedUseridIndex;
        int feedUserdesignationIndex;
        int feedUserhbUserIdIndex;
        int feedUserprofilePicturesthumbIndex;
        int feedUserprofilePicturesorignalIndex;
        Integer primaryKeyID;
        Long localCreatedAt;
        String videoSubType;
        String likedByTmp;
        List likedBy;
        Integer likeCount;
        String video;
        Integer isActive;
        Integer hbUserId;
        String createdAt;
        Integer restLikeCount;
        Integer totalVotes;
        String imageUrl;
        String isApproved;
        String info;
        Integer likes;
        Integer eventId;
        Integer isPinned;
        Integer isLikedinte;
        Boolean isLiked;
        Integer commentCount;
        Integer organiserId;
        String imageSubType;
        String feedType;
        String id;
        String interestedTmp;
        List interested;
        String optionTmp;
        List option;
        String resultTmp;
        String pollQuestion;
        String pollType;
        Long pollStartMilli;
        Long pollEndMilli;
        String feedIntroductionTemplate;
        String isTemplateType;
        String introType;
        String title;
        String description;
        String isIntrested;
        Integer position;
        String mBlocksTmp;
        Image image;
        String imageFeedthumb;
        String imageFeedwidth;
        String imageFeedorignal;
        String imageFeedheight;
        String feedUserfirstName;
        String feedUserlastName;
        String feedUserorganisationName;
        String feedUserid;
        String feedUserdesignation;
        String feedUserhbUserId;
        String feedUserprofilePicturesthumb;
        String feedUserprofilePicturesorignal;
        UserId feedUser;
        // Opened without copying and without a cancellation signal. The finally below closes the
        // cursor on every path.
        Cursor cursor = DBUtil.query(this.feedDao.__db, this.roomQuery, false, null);
        try {
            // All column positions are assigned here, before any row is read, and the loop reads
            // each column through the stored position.
            primaryKeyIDIndex = e9.a_2.J(cursor, "primaryKeyID");
            localCreatedAtIndex = e9.a_2.J(cursor, "localCreatedAt");
            videoSubTypeIndex = e9.a_2.J(cursor, "videoSubType");
            likedByIndex = e9.a_2.J(cursor, "likedBy");
            likeCountIndex = e9.a_2.J(cursor, "likeCount");
            videoIndex = e9.a_2.J(cursor, "video");
            isActiveIndex = e9.a_2.J(cursor, "isActive");
            hbUserIdIndex = e9.a_2.J(cursor, "hbUserId");
            createdAtIndex = e9.a_2.J(cursor, "createdAt");
            restLikeCountIndex = e9.a_2.J(cursor, "restLikeCount");
            totalVotesIndex = e9.a_2.J(cursor, "totalVotes");
            imageUrlIndex = e9.a_2.J(cursor, "imageUrl");
            isApprovedIndex = e9.a_2.J(cursor, "isApproved");
            infoIndex = e9.a_2.J(cursor, "info");
            likesIndex = e9.a_2.J(cursor, "likes");
            eventIdIndex = e9.a_2.J(cursor, "eventId");
            isPinnedIndex = e9.a_2.J(cursor, "isPinned");
            isLikedIndex = e9.a_2.J(cursor, "isLiked");
            commentCountIndex = e9.a_2.J(cursor, "commentCount");
            organiserIdIndex = e9.a_2.J(cursor, "organiserId");
            imageSubTypeIndex = e9.a_2.J(cursor, "imageSubType");
            feedTypeIndex = e9.a_2.J(cursor, "feedType");
            idIndex = e9.a_2.J(cursor, "id");
            interestedIndex = e9.a_2.J(cursor, "interested");
            optionIndex = e9.a_2.J(cursor, "option");
            resultIndex = e9.a_2.J(cursor, "result");
            pollQuestionIndex = e9.a_2.J(cursor, "pollQuestion");
            pollTypeIndex = e9.a_2.J(cursor, "pollType");
            pollStartMilliIndex = e9.a_2.J(cursor, "pollStartMilli");
            pollEndMilliIndex = e9.a_2.J(cursor, "pollEndMilli");
            feedIntroductionTemplateIndex = e9.a_2.J(cursor, "feedIntroductionTemplate");
            isTemplateTypeIndex = e9.a_2.J(cursor, "isTemplateType");
            introTypeIndex = e9.a_2.J(cursor, "introType");
            titleIndex = e9.a_2.J(cursor, "title");
            descriptionIndex = e9.a_2.J(cursor, "description");
            isIntrestedIndex = e9.a_2.J(cursor, "isIntrested");
            positionIndex = e9.a_2.J(cursor, "position");
            mBlocksIndex = e9.a_2.J(cursor, "mBlocks");
            imageFeedthumbIndex = e9.a_2.J(cursor, "imageFeedthumb");
            imageFeedwidthIndex = e9.a_2.J(cursor, "imageFeedwidth");
            imageFeedorignalIndex = e9.a_2.J(cursor, "imageFeedorignal");
            imageFeedheightIndex = e9.a_2.J(cursor, "imageFeedheight");
            feedUserfirstNameIndex = e9.a_2.J(cursor, "feedUserfirstName");
            feedUserlastNameIndex = e9.a_2.J(cursor, "feedUserlastName");
            feedUserorganisationNameIndex = e9.a_2.J(cursor, "feedUserorganisationName");
            feedUseridIndex = e9.a_2.J(cursor, "feedUserid");
            feedUserdesignationIndex = e9.a_2.J(cursor, "feedUserdesignation");
            feedUserhbUserIdIndex = e9.a_2.J(cursor, "feedUserhbUserId");
            feedUserprofilePicturesthumbIndex = e9.a_2.J(cursor, "feedUserprofilePicturesthumb");
            feedUserprofilePicturesorignalIndex = e9.a_2.J(cursor, "feedUserprofilePicturesorignal");
            // Presized to the row count, so a query with no rows returns an empty list rather than
            // null.
            ArrayList<FeedsItem> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Declared inside the loop because it is only assigned when a row has an embedded
                // user.
                ProfilePictures profilePictures;
                // Numeric columns are checked for NULL before getInt or getLong, so a NULL becomes
                // a Java null instead of whatever the cursor would return for it.
                if (cursor.isNull(primaryKeyIDIndex)) {
                    primaryKeyID = null;
                } else {
                    primaryKeyID = Integer.valueOf(cursor.getInt(primaryKeyIDIndex));
                }
                if (cursor.isNull(localCreatedAtIndex)) {
                    localCreatedAt = null;
                } else {
                    localCreatedAt = Long.valueOf(cursor.getLong(localCreatedAtIndex));
                }
                if (cursor.isNull(videoSubTypeIndex)) {
                    videoSubType = null;
                } else {
                    videoSubType = cursor.getString(videoSubTypeIndex);
                }
                // likedBy is stored as JSON text. The raw string is read first and parsed on the
                // next line.
                if (cursor.isNull(likedByIndex)) {
                    likedByTmp = null;
                } else {
                    likedByTmp = cursor.getString(likedByIndex);
                }
                // Gson returns null for a null string, so a NULL likedBy column yields a null
                // list, not an empty one. The element type comes from the StringConverter$38 type
                // token. Malformed JSON throws out of call, and the cursor is still closed by the
                // finally.
                likedBy = (List) new Gson().fromJson(likedByTmp, new StringConverter$38().getType());
                if (cursor.isNull(likeCountIndex)) {
                    likeCount = null;
                } else {
                    likeCount = Integer.valueOf(cursor.getInt(likeCountIndex));
                }
                if (cursor.isNull(videoIndex)) {
                    video = null;
                } else {
                    video = cursor.getString(videoIndex);
                }
                if (cursor.isNull(isActiveIndex)) {
                    isActive = null;
                } else {
                    isActive = Integer.valueOf(cursor.getInt(isActiveIndex));
                }
                if (cursor.isNull(hbUserIdIndex)) {
                    hbUserId = null;
                } else {
                    hbUserId = Integer.valueOf(cursor.getInt(hbUserIdIndex));
                }
                // createdAt is kept as the stored string, unlike localCreatedAt, which is read as
                // a long.
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                } else {
                    createdAt = cursor.getString(createdAtIndex);
                }
                if (cursor.isNull(restLikeCountIndex)) {
                    restLikeCount = null;
                } else {
                    restLikeCount = Integer.valueOf(cursor.getInt(restLikeCountIndex));
                }
                if (cursor.isNull(totalVotesIndex)) {
                    totalVotes = null;
                } else {
                    totalVotes = Integer.valueOf(cursor.getInt(totalVotesIndex));
                }
                if (cursor.isNull(imageUrlIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlIndex);
                }
                if (cursor.isNull(isApprovedIndex)) {
                    isApproved = null;
                } else {
                    isApproved = cursor.getString(isApprovedIndex);
                }
                if (cursor.isNull(infoIndex)) {
                    info = null;
                } else {
                    info = cursor.getString(infoIndex);
                }
                if (cursor.isNull(likesIndex)) {
                    likes = null;
                } else {
                    likes = Integer.valueOf(cursor.getInt(likesIndex));
                }
                if (cursor.isNull(eventIdIndex)) {
                    eventId = null;
                } else {
                    eventId = Integer.valueOf(cursor.getInt(eventIdIndex));
                }
                if (cursor.isNull(isPinnedIndex)) {
                    isPinned = null;
                } else {
                    isPinned = Integer.valueOf(cursor.getInt(isPinnedIndex));
                }
                // isLiked is stored as an integer and read as a nullable Integer first, so NULL
                // can be told apart from 0.
                if (cursor.isNull(isLikedIndex)) {
                    isLikedinte = null;
                } else {
                    isLikedinte = Integer.valueOf(cursor.getInt(isLikedIndex));
                }
                // Converts to Boolean: null stays null, 0 gives false and any other value gives
                // true. A stored 1 or a stored 2 both read as true.
                if (isLikedinte == null) {
                    isLiked = null;
                } else {
                    isLiked = Boolean.valueOf(isLikedinte.intValue() != 0);
                }
                if (cursor.isNull(commentCountIndex)) {
                    commentCount = null;
                } else {
                    commentCount = Integer.valueOf(cursor.getInt(commentCountIndex));
                }
                if (cursor.isNull(organiserIdIndex)) {
                    organiserId = null;
                } else {
                    organiserId = Integer.valueOf(cursor.getInt(organiserIdIndex));
                }
                if (cursor.isNull(imageSubTypeIndex)) {
                    imageSubType = null;
                } else {
                    imageSubType = cursor.getString(imageSubTypeIndex);
                }
                if (cursor.isNull(feedTypeIndex)) {
                    feedType = null;
                } else {
                    feedType = cursor.getString(feedTypeIndex);
                }
                // id is read as text and is separate from the integer primaryKeyID read at the top
                // of the row.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                if (cursor.isNull(interestedIndex)) {
                    interestedTmp = null;
                } else {
                    interestedTmp = cursor.getString(interestedIndex);
                }
                // interested is parsed with the same StringConverter$38 type token as likedBy, so
                // both columns must hold JSON of the same shape. A NULL column gives a null list.
                interested = (List) new Gson().fromJson(interestedTmp, new StringConverter$38().getType());
                if (cursor.isNull(optionIndex)) {
                    optionTmp = null;
                } else {
                    optionTmp = cursor.getString(optionIndex);
                }
                // option uses a different type token, StringConverter$40, and is cast to List. A
                // NULL column again gives null.
                option = (List) new Gson().fromJson(optionTmp, new StringConverter$40().getType());
                if (cursor.isNull(resultIndex)) {
                    resultTmp = null;
                } else {
                    resultTmp = cursor.getString(resultIndex);
                }
                // result is parsed with the StringConverter$39 type token and cast to HashMap, so
                // the stored text must be JSON for a map. A NULL column gives a null map.
                HashMap result = (HashMap) new Gson().fromJson(resultTmp, new StringConverter$39().getType());
                if (cursor.isNull(pollQuestionIndex)) {
                    pollQuestion = null;
                } else {
                    pollQuestion = cursor.getString(pollQuestionIndex);
                }
                if (cursor.isNull(pollTypeIndex)) {
                    pollType = null;
                } else {
                    pollType = cursor.getString(pollTypeIndex);
                }
                // Poll start and end are read with getLong, so values beyond the int range are
                // kept intact.
                if (cursor.isNull(pollStartMilliIndex)) {
                    pollStartMilli = null;
                } else {
                    pollStartMilli = Long.valueOf(cursor.getLong(pollStartMilliIndex));
                }
                if (cursor.isNull(pollEndMilliIndex)) {
                    pollEndMilli = null;
                } else {
                    pollEndMilli = Long.valueOf(cursor.getLong(pollEndMilliIndex));
                }
                if (cursor.isNull(feedIntroductionTemplateIndex)) {
                    feedIntroductionTemplate = null;
                } else {
                    feedIntroductionTemplate = cursor.getString(feedIntroductionTemplateIndex);
                }
                if (cursor.isNull(isTemplateTypeIndex)) {
                    isTemplateType = null;
                } else {
                    isTemplateType = cursor.getString(isTemplateTypeIndex);
                }
                if (cursor.isNull(introTypeIndex)) {
                    introType = null;
                } else {
                    introType = cursor.getString(introTypeIndex);
                }
                if (cursor.isNull(titleIndex)) {
                    title = null;
                } else {
                    title = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(isIntrestedIndex)) {
                    isIntrested = null;
                } else {
                    isIntrested = cursor.getString(isIntrestedIndex);
                }
                // position is a nullable Integer, so a row with no stored position passes null to
                // FeedsItem rather than 0.
                if (cursor.isNull(positionIndex)) {
                    position = null;
                } else {
                    position = Integer.valueOf(cursor.getInt(positionIndex));
                }
                if (cursor.isNull(mBlocksIndex)) {
                    mBlocksTmp = null;
                } else {
                    mBlocksTmp = cursor.getString(mBlocksIndex);
                }
                // mBlocks is parsed with the StringConverter$67 type token and cast to ArrayList.
                // It is the last value read before the embedded groups.
                ArrayList mBlocks = (ArrayList) new Gson().fromJson(mBlocksTmp, new StringConverter$67().getType());
                // The four image columns form one embedded Image. When all four are NULL no Image
                // is created; otherwise one is built with each missing part left null. For
                // example, a row with only imageFeedthumb set gives an Image whose width, orignal
                // and height are null.
                if (cursor.isNull(imageFeedthumbIndex) && cursor.isNull(imageFeedwidthIndex) && cursor.isNull(imageFeedorignalIndex) && cursor.isNull(imageFeedheightIndex)) {
                    image = null;
                } else {
                    if (cursor.isNull(imageFeedthumbIndex)) {
                        imageFeedthumb = null;
                    } else {
                        imageFeedthumb = cursor.getString(imageFeedthumbIndex);
                    }
                    if (cursor.isNull(imageFeedwidthIndex)) {
                        imageFeedwidth = null;
                    } else {
                        imageFeedwidth = cursor.getString(imageFeedwidthIndex);
                    }
                    if (cursor.isNull(imageFeedorignalIndex)) {
                        imageFeedorignal = null;
                    } else {
                        imageFeedorignal = cursor.getString(imageFeedorignalIndex);
                    }
                    if (cursor.isNull(imageFeedheightIndex)) {
                        imageFeedheight = null;
                    } else {
                        imageFeedheight = cursor.getString(imageFeedheightIndex);
                    }
                    // Arguments are positional in the order thumb, width, orignal, height, the
                    // same order the columns are read above.
                    image = new Image(imageFeedthumb, imageFeedwidth, imageFeedorignal, imageFeedheight);
                }
                // The embedded user is built as soon as any of its columns holds a value
                if (!cursor.isNull(feedUserfirstNameIndex) || !cursor.isNull(feedUserlastNameIndex)
                        || !cursor.isNull(feedUserorganisationNameIndex) || !cursor.isNull(feedUseridIndex)
                        || !cursor.isNull(feedUserdesignationIndex) || !cursor.isNull(feedUserhbUserIdIndex)
                        || !cursor.isNull(feedUserprofilePicturesthumbIndex) || !cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                    // Each user field starts as null and is overwritten only when its column holds
                    // a value.
                    feedUserfirstName = null;
                    if (!cursor.isNull(feedUserfirstNameIndex)) {
                        feedUserfirstName = cursor.getString(feedUserfirstNameIndex);
                    }
                    feedUserlastName = null;
                    if (!cursor.isNull(feedUserlastNameIndex)) {
                        feedUserlastName = cursor.getString(feedUserlastNameIndex);
                    }
                    feedUserorganisationName = null;
                    if (!cursor.isNull(feedUserorganisationNameIndex)) {
                        feedUserorganisationName = cursor.getString(feedUserorganisationNameIndex);
                    }
                    feedUserid = null;
                    if (!cursor.isNull(feedUseridIndex)) {
                        feedUserid = cursor.getString(feedUseridIndex);
                    }
                    feedUserdesignation = null;
                    if (!cursor.isNull(feedUserdesignationIndex)) {
                        feedUserdesignation = cursor.getString(feedUserdesignationIndex);
                    }
                    feedUserhbUserId = null;
                    if (!cursor.isNull(feedUserhbUserIdIndex)) {
                        // feedUserhbUserId is read as a string, while the top-level hbUserId
                        // column is read as an integer.
                        feedUserhbUserId = cursor.getString(feedUserhbUserIdIndex);
                    }
                    // ProfilePictures is a nested group of its own. A user whose two picture
                    // columns are both NULL gets a null ProfilePictures, while one non-null
                    // picture column is enough to build it with the other part null.
                    if (!cursor.isNull(feedUserprofilePicturesthumbIndex) || !cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                        if (cursor.isNull(feedUserprofilePicturesthumbIndex)) {
                            feedUserprofilePicturesthumb = null;
                        } else {
                            feedUserprofilePicturesthumb = cursor.getString(feedUserprofilePicturesthumbIndex);
                        }
                        if (cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                            feedUserprofilePicturesorignal = null;
                        } else {
                            feedUserprofilePicturesorignal = cursor.getString(feedUserprofilePicturesorignalIndex);
                        }
                        profilePictures = new ProfilePictures(feedUserprofilePicturesthumb, feedUserprofilePicturesorignal);
                    } else {
                        profilePictures = null;
                    }
                    // UserId takes profilePictures in fourth place, before id and designation,
                    // which is not the order the columns are read in. The arguments are
                    // positional, so this call must stay in step with the constructor.
                    feedUser = new UserId(feedUserfirstName, feedUserlastName, feedUserorganisationName, profilePictures, feedUserid, feedUserdesignation, feedUserhbUserId);
                } else {
                    // Reached only when all eight user columns, picture columns included, are
                    // NULL.
                    feedUser = null;
                }
                // FeedsItem's arguments are positional and do not follow the column order: image
                // goes after eventId and feedUser after isLiked. Adding or moving a column means
                // updating this call, the position lookup above and the per-row read together.
                _result.add(new FeedsItem(primaryKeyID, localCreatedAt, videoSubType, likedBy, likeCount, video, isActive, hbUserId, createdAt, restLikeCount, totalVotes, imageUrl, isApproved, info, likes, eventId, image, isPinned, isLiked, feedUser, commentCount, organiserId, imageSubType, feedType, id, interested, option, result, pollQuestion, pollType, pollStartMilli, pollEndMilli, feedIntroductionTemplate, isTemplateType, introType, title, description, isIntrested, position, mBlocks));
            }
            // Returned as a List holding the items in cursor order.
            List<FeedsItem> list = _result;
            return list;
        } finally {
            // Closes the cursor whether the loop finishes or a JSON parse or column read throws.
            cursor.close();
        }
    }
}
