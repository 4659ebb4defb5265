/*
 * Rebuilds one leaderboard page from a single database row. call runs the DAO's bound query,
 * decodes the two user lists from JSON with Gson, reads the paging counts, and reassembles the
 * current user from flattened columns whose names carry the nested path as a prefix. Nesting is
 * rebuilt bottom-up: ProfilePictures inside User inside CurrentUser. Each level is created only
 * when at least one of its columns is non-null. An empty result yields null, the cursor is closed
 * on every path, and the query is released only when finalize runs.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.ProfilePictures;
import com.torritra.models.leaderboard.User;
import com.torritra.models.leaderboard.LeaderBoardUsersItem;
import com.torritra.models.leaderboard.TopLeaderBoardUsers;

import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class LeaderBoardLoader implements Callable<LeaderBoardResponse> {
  /**
   * Supplies the database the query runs against. Nothing else on the DAO is used.
   */
  public final LeaderBoardDaoImpl dao;

  /**
   * Bound query whose arguments were set by the DAO. It is reused, unchanged, by every call.
   */
  public final RoomSQLiteQuery query;

  public LeaderBoardLoader(LeaderBoardDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LeaderBoardResponse call() {
    // No cancellation signal is passed, so once started the read cannot be cancelled through this
    // call.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Lookups use getColumnIndex, which returns -1 for an absent column instead of throwing.
      // These names therefore have to match the columns the query produces.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLeaderBoardUsers = CursorUtil.getColumnIndex(_cursor, "leaderBoardUsers");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndex(_cursor, "totalPages");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndex(_cursor, "currentPage");
      final int _cursorIndexOfTopLeaderBoardUsers = CursorUtil.getColumnIndex(_cursor, "topLeaderBoardUsers");
      // The embedded-object columns are flattened by prefixing: "currentUser" plus the field name,
      // then "user" and "profilePictures" segments for the deeper levels. For example, the thumb
      // path becomes currentUseruserprofilePicturesthumb.
      final int _cursorIndexOfCurrentUserCurrentUserScore = CursorUtil.getColumnIndex(_cursor, "currentUsercurrentUserScore");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndex(_cursor, "currentUserid");
      final int _cursorIndexOfCurrentUserCurrentUserRank = CursorUtil.getColumnIndex(_cursor, "currentUsercurrentUserRank");
      final int _cursorIndexOfCurrentUserUserFirstName = CursorUtil.getColumnIndex(_cursor, "currentUseruserfirstName");
      final int _cursorIndexOfCurrentUserUserLastName = CursorUtil.getColumnIndex(_cursor, "currentUseruserlastName");
      final int _cursorIndexOfCurrentUserUserDesignation = CursorUtil.getColumnIndex(_cursor, "currentUseruserdesignation");
      final int _cursorIndexOfCurrentUserUserOrganisationName = CursorUtil.getColumnIndex(_cursor, "currentUseruserorganisationName");
      final int _cursorIndexOfCurrentUserUserDominantColor = CursorUtil.getColumnIndex(_cursor, "currentUseruserdominantColor");
      final int _cursorIndexOfCurrentUserUserUserId = CursorUtil.getColumnIndex(_cursor, "currentUseruseruserId");
      final int _cursorIndexOfCurrentUserUserProfilePicturesThumb = CursorUtil.getColumnIndex(_cursor, "currentUseruserprofilePicturesthumb");
      final int _cursorIndexOfCurrentUserUserProfilePicturesOrignal = CursorUtil.getColumnIndex(_cursor, "currentUseruserprofilePicturesorignal");
      final LeaderBoardResponse _result;
      // Only the first row counts, and any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLeaderBoardUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLeaderBoardUsers);
        }
        // The user lists are stored as JSON text and turned back into their item lists with Gson. A null
        // column passes null to fromJson.
        final Type _type = new StringConverter$17().getType();
        final List<LeaderBoardUsersItem> _tmpLeaderBoardUsers;
        // The cast is unchecked; it relies on the converter type describing a list of these items.
        _tmpLeaderBoardUsers = (List<LeaderBoardUsersItem>) new Gson().fromJson(_tmp, _type);
        final Integer _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        }
        final Integer _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        }
        final Integer _tmpCurrentPage;
        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
          _tmpCurrentPage = null;
        } else {
          _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTopLeaderBoardUsers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTopLeaderBoardUsers);
        }
        // This list is decoded with its own converter type because it is declared with a different
        // element class than the first list.
        final Type _type_1 = new StringConverter$63().getType();
        final List<TopLeaderBoardUsers> _tmpTopLeaderBoardUsers;
        _tmpTopLeaderBoardUsers = (List<TopLeaderBoardUsers>) new Gson().fromJson(_tmp_1, _type_1);
        final CurrentUser _tmpCurrentUser;
        // CurrentUser is null only when all eleven of its flattened columns are NULL. A single
        // non-null value, such as only the thumb column, is enough to build it, with its other
        // fields null.
        if (_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserScore) && _cursor.isNull(_cursorIndexOfCurrentUserId) && _cursor.isNull(_cursorIndexOfCurrentUserCurrentUserRank) && _cursor.isNull(_cursorIndexOfCurrentUserUserFirstName) && _cursor.isNull(_cursorIndexOfCurrentUserUserLastName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDesignation) && _cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor) && _cursor.isNull(_cursorIndexOfCurrentUserUserUserId) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal)) {
          _tmpCurrentUser = null;
        } else {
          final String _tmpCurrentUserScore;
          if (_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserScore)) {
            _tmpCurrentUserScore = null;
          } else {
            _tmpCurrentUserScore = _cursor.getString(_cursorIndexOfCurrentUserCurrentUserScore);
          }
          // The currentUserid column is read as an integer and turned into a Boolean: NULL stays
          // null, 0 gives false, and any other value, such as 1 or 5, gives true. This Boolean is
          // the second CurrentUser argument.
          final Boolean _tmp_2;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentUserId);
          }
          if (_tmp_3 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_3 != 0;
          }
          // The value for _tmpCurrentUserId is read from the currentUsercurrentUserRank column and
          // passed as the fourth CurrentUser argument.
          final String _tmpCurrentUserId;
          if (_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserRank)) {
            _tmpCurrentUserId = null;
          } else {
            _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserCurrentUserRank);
          }
          final User _tmpUser;
          // The same all-NULL rule applies one level down, over the eight user columns. A
          // CurrentUser with a score but no user fields therefore carries a null User.
          if (_cursor.isNull(_cursorIndexOfCurrentUserUserFirstName) && _cursor.isNull(_cursorIndexOfCurrentUserUserLastName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDesignation) && _cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor) && _cursor.isNull(_cursorIndexOfCurrentUserUserUserId) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal)) {
            _tmpUser = null;
          } else {
            final ProfilePictures _tmpProfilePictures;
            // At the innermost level, ProfilePictures exists when either thumb or orignal is
            // non-null. A row with only thumb set gives ProfilePictures(thumb, null).
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal)) {
              _tmpProfilePictures = null;
            } else {
              final String _tmpThumb;
              if (_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb)) {
                _tmpThumb = null;
              } else {
                _tmpThumb = _cursor.getString(_cursorIndexOfCurrentUserUserProfilePicturesThumb);
              }
              final String _tmpOrignal;
              if (_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal)) {
                _tmpOrignal = null;
              } else {
                _tmpOrignal = _cursor.getString(_cursorIndexOfCurrentUserUserProfilePicturesOrignal);
              }
              _tmpProfilePictures = new ProfilePictures(_tmpThumb,_tmpOrignal);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfCurrentUserUserFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfCurrentUserUserLastName);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfCurrentUserUserDesignation);
            }
            final String _tmpOrganisationName;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName)) {
              _tmpOrganisationName = null;
            } else {
              _tmpOrganisationName = _cursor.getString(_cursorIndexOfCurrentUserUserOrganisationName);
            }
            final String _tmpDominantColor;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor)) {
              _tmpDominantColor = null;
            } else {
              _tmpDominantColor = _cursor.getString(_cursorIndexOfCurrentUserUserDominantColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfCurrentUserUserUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfCurrentUserUserUserId);
            }
            // Argument order follows the User constructor, which places profile pictures third,
            // between last name and designation, rather than in column order.
            _tmpUser = new User(_tmpFirstName,_tmpLastName,_tmpProfilePictures,_tmpDesignation,_tmpOrganisationName,_tmpDominantColor,_tmpUserId);
          }
          // The arguments are the score text, the Boolean from the id column, the nested User, and
          // then the rank column's text.
          _tmpCurrentUser = new CurrentUser(_tmpCurrentUserScore,_tmp_2,_tmpUser,_tmpCurrentUserId);
        }
        // The response takes the current user second and the top users list last, unlike the
        // lookup order.
        _result = new LeaderBoardResponse(_tmpId,_tmpCurrentUser,_tmpLeaderBoardUsers,_tmpTotalPages,_tmpTotal,_tmpCurrentPage,_tmpTopLeaderBoardUsers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally also covers a Gson parse failure thrown while decoding either list.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Releasing here rather than in call leaves the bound query usable for repeated calls until
    // the loader is collected.
    query.release();
  }
}
