/*
 * Writes one FeedsItem into the feedsItem table through Room's insertion adapter: createQuery
 * gives the 50-column INSERT OR REPLACE text, and bind fills its placeholders from the item's
 * getters. Scalar fields map straight to numbers or text, with Java null becoming SQL NULL. Lists
 * and maps are turned into JSON text with Gson, and the nested Image, UserId and ProfilePictures
 * objects are flattened into columns of their own. The index used in bind must match the column's
 * position in the query, so adding or reordering a column means changing both methods together.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;
import com.torritra.models.dorteRex.MetaBlocksResponse;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * Room calls createQuery to build the statement and bind once per entity written; this class
 * declares no fields of its own.
 */
public final class FeedsItemInsertionAdapter extends EntityInsertionAdapter {
    public FeedsItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row instead
     * of failing. Columns are listed in placeholder order: for example primaryKeyID is the first
     * placeholder and feedUserprofilePicturesorignal the fiftieth.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `feedsItem` (`primaryKeyID`,`localCreatedAt`,`videoSubType`,`likedBy`,`likeCount`,`video`,`isActive`,`hbUserId`,`createdAt`,`restLikeCount`,`totalVotes`,`imageUrl`,`isApproved`,`info`,`likes`,`eventId`,`isPinned`,`isLiked`,`commentCount`,`organiserId`,`imageSubType`,`feedType`,`id`,`interested`,`option`,`result`,`pollQuestion`,`pollType`,`pollStartMilli`,`pollEndMilli`,`feedIntroductionTemplate`,`isTemplateType`,`introType`,`title`,`description`,`isIntrested`,`position`,`mBlocks`,`imageFeedthumb`,`imageFeedwidth`,`imageFeedorignal`,`imageFeedheight`,`feedUserfirstName`,`feedUserlastName`,`feedUserorganisationName`,`feedUserid`,`feedUserdesignation`,`feedUserhbUserId`,`feedUserprofilePicturesthumb`,`feedUserprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every one of the 50 indices gets a value or NULL on each path, including the branches for
     * absent nested objects, so no placeholder keeps a value from an earlier item when the
     * statement is reused. The Object argument must be a FeedsItem or the cast throws
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Image _imageFeed;
        HashMap<String, Double> resultStr;
        FeedsItem value = (FeedsItem) o;
        // Integer fields are bound through intValue widened to long; a primaryKeyID of 7 binds 7L,
        // and a null one binds NULL.
        if (value.getPrimaryKeyID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) value.getPrimaryKeyID().intValue());
        }
        if (value.getLocalCreatedAt() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // localCreatedAt is bound with longValue, so the full 64-bit value is kept.
            supportSQLiteStatement.bindLong(2, value.getLocalCreatedAt().longValue());
        }
        if (value.getVideoSubType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, value.getVideoSubType());
        }
        // likedBy is stored as a single JSON text value rather than as separate rows; a new Gson
        // is created for each serialized field.
        String _result_str = new Gson().toJson(value.getLikedBy());
        if (_result_str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, _result_str);
        }
        if (value.getLikeCount() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, (long) value.getLikeCount().intValue());
        }
        if (value.getVideo() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, value.getVideo());
        }
        // isActive is numeric despite its name and is stored as an integer.
        if (value.isActive() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, (long) value.isActive().intValue());
        }
        if (value.getHbUserId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, (long) value.getHbUserId().intValue());
        }
        // createdAt is a string and is bound as text, separate from the numeric localCreatedAt in
        // column 2.
        if (value.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, value.getCreatedAt());
        }
        if (value.getRestLikeCount() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) value.getRestLikeCount().intValue());
        }
        // Counts such as restLikeCount and totalVotes follow the same null-or-intValue pattern.
        if (value.getTotalVotes() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, (long) value.getTotalVotes().intValue());
        }
        if (value.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, value.getImageUrl());
        }
        // isApproved returns text, so it is bound as a string, unlike the numeric isActive and
        // isPinned.
        if (value.isApproved() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, value.isApproved());
        }
        if (value.getInfo() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, value.getInfo());
        }
        if (value.getLikes() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindLong(15, (long) value.getLikes().intValue());
        }
        if (value.getEventId() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, (long) value.getEventId().intValue());
        }
        if (value.isPinned() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, (long) value.isPinned().intValue());
        }
        // The Boolean becomes 1, 0 or NULL: true binds 1, false binds 0, and null stays NULL, so
        // all three states are kept.
        Boolean _tmp = value.isLiked();
        Integer _tmp_1 = _tmp == null ? null : (_tmp ? 1 : 0);
        if (_tmp_1 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindLong(18, (long) _tmp_1);
        }
        if (value.getCommentCount() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindLong(19, (long) value.getCommentCount().intValue());
        }
        if (value.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, (long) value.getOrganiserId().intValue());
        }
        if (value.getImageSubType() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, value.getImageSubType());
        }
        if (value.getFeedType() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, value.getFeedType());
        }
        // The item's id is text in column 23, apart from the numeric primaryKeyID in column 1.
        if (value.getId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, value.getId());
        }
        // interested is serialized to JSON text the same way as likedBy.
        String _result_str2 = new Gson().toJson(value.getInterested());
        if (_result_str2 == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, _result_str2);
        }
        // option is also stored as JSON text, in column 25.
        String _result_str3 = new Gson().toJson(value.getOption());
        if (_result_str3 == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, _result_str3);
        }
        // The result map becomes a JSON object; a map holding key "a" with value 1.0 is stored as
        // {"a":1.0}.
        final Gson gson = new Gson();
        final HashMap<String, Double> resultStr1 = value.getResult();
        resultStr = resultStr1;
        final String _result_str4 = gson.toJson(resultStr);
        if (_result_str4 == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, _result_str4);
        }
        if (value.getPollQuestion() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, value.getPollQuestion());
        }
        if (value.getPollType() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, value.getPollType());
        }
        // Both poll bounds use longValue, so values beyond the int range are stored intact.
        if (value.getPollStartMilli() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindLong(29, value.getPollStartMilli().longValue());
        }
        if (value.getPollEndMilli() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindLong(30, value.getPollEndMilli().longValue());
        }
        if (value.getFeedIntroductionTemplate() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, value.getFeedIntroductionTemplate());
        }
        // isTemplateType returns text and is bound as a string.
        if (value.isTemplateType() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, value.isTemplateType());
        }
        if (value.getIntroType() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, value.getIntroType());
        }
        if (value.getTitle() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, value.getTitle());
        }
        if (value.getDescription() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, value.getDescription());
        }
        // isIntrested is likewise bound as a string, not as a 0/1 flag.
        if (value.isIntrested() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, value.isIntrested());
        }
        if (value.getPosition() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindLong(37, (long) value.getPosition().intValue());
        }
        // The mBlocks list of MetaBlocksResponse objects is written as one JSON array string in
        // column 38.
        final Gson gson2 = new Gson();
        final ArrayList<MetaBlocksResponse> mBlocks = value.getMBlocks();

        final String _result_stri = gson2.toJson(mBlocks);
        if (_result_stri == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, _result_stri);
        }
        // The image's four parts fill columns 39 to 42; width and height are text values here, not
        // numbers.
        _imageFeed = value.getImage();
        if (_imageFeed != null) {
            // Each image part is checked on its own, so a partly filled Image writes NULL only for
            // the parts it lacks.
            if (_imageFeed.getThumb() == null) {
                supportSQLiteStatement.bindNull(39);
            } else {
                supportSQLiteStatement.bindString(39, _imageFeed.getThumb());
            }
            if (_imageFeed.getWidth() == null) {
                supportSQLiteStatement.bindNull(40);
            } else {
                supportSQLiteStatement.bindString(40, _imageFeed.getWidth());
            }
            if (_imageFeed.getOrignal() == null) {
                supportSQLiteStatement.bindNull(41);
            } else {
                supportSQLiteStatement.bindString(41, _imageFeed.getOrignal());
            }
            if (_imageFeed.getHeight() == null) {
                supportSQLiteStatement.bindNull(42);
            } else {
                supportSQLiteStatement.bindString(42, _imageFeed.getHeight());
            }
        } else {
            // binds NULL to the four given columns
            supportSQLiteStatement.bindNull(39); supportSQLiteStatement.bindNull(40); supportSQLiteStatement.bindNull(41); supportSQLiteStatement.bindNull(42);
        }
        // The poster's UserId fills columns 43 to 48, and its nested ProfilePictures fills 49 and
        // 50.
        UserId _feedUser = value.getUserId();
        if (_feedUser != null) {
            if (_feedUser.getFirstName() == null) {
                supportSQLiteStatement.bindNull(43);
            } else {
                supportSQLiteStatement.bindString(43, _feedUser.getFirstName());
            }
            if (_feedUser.getLastName() == null) {
                supportSQLiteStatement.bindNull(44);
            } else {
                supportSQLiteStatement.bindString(44, _feedUser.getLastName());
            }
            if (_feedUser.getOrganisationName() == null) {
                supportSQLiteStatement.bindNull(45);
            } else {
                supportSQLiteStatement.bindString(45, _feedUser.getOrganisationName());
            }
            if (_feedUser.getId() == null) {
                supportSQLiteStatement.bindNull(46);
            } else {
                supportSQLiteStatement.bindString(46, _feedUser.getId());
            }
            if (_feedUser.getDesignation() == null) {
                supportSQLiteStatement.bindNull(47);
            } else {
                supportSQLiteStatement.bindString(47, _feedUser.getDesignation());
            }
            // This hbUserId is text, unlike the item's own integer hbUserId in column 8.
            if (_feedUser.getHbUserId() == null) {
                supportSQLiteStatement.bindNull(48);
            } else {
                supportSQLiteStatement.bindString(48, _feedUser.getHbUserId());
            }
            ProfilePictures _profilePictures = _feedUser.getProfilePictures();
            // Profile pictures are checked separately, so a user without them still gets the name
            // and id columns filled.
            if (_profilePictures != null) {
                if (_profilePictures.getThumb() == null) {
                    supportSQLiteStatement.bindNull(49);
                } else {
                    supportSQLiteStatement.bindString(49, _profilePictures.getThumb());
                }
                if (_profilePictures.getOrignal() == null) {
                    supportSQLiteStatement.bindNull(50);
                } else {
                    supportSQLiteStatement.bindString(50, _profilePictures.getOrignal());
                }
            } else {
                // Only the two picture columns become NULL; the user fields bound above keep their
                // values.
                supportSQLiteStatement.bindNull(49);
                supportSQLiteStatement.bindNull(50);
            }
        } else {
            // With no user at all, every flattened user and picture column, 43 through 50, is set
            // to NULL.
            supportSQLiteStatement.bindNull(43); supportSQLiteStatement.bindNull(44); supportSQLiteStatement.bindNull(45); supportSQLiteStatement.bindNull(46);
            supportSQLiteStatement.bindNull(47); supportSQLiteStatement.bindNull(48); supportSQLiteStatement.bindNull(49); supportSQLiteStatement.bindNull(50);
        }
    }
}
