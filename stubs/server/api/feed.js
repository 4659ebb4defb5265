// The social feed (posts, photos, videos, polls, introductions, likes, comments, reports) and contests (photo,
// video and quiz contests, entries, likes, comments, winners).
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const iso = ms => new Date(ms).toISOString();
  const liker = (id, me) => { const u = S.user(id); return { _id: u._id, hbUserId: String(u.user_id), firstName: u.firstName, lastName: u.lastName, designation: u.designation || '',
    organisation_name: u.organisation || '', groups: u.groups, profilePictures: S.pics(u), bookmarked: !!me && S.db.bookmarks.some(b => b.userId === me._id && b.type === 'USER' && b.id === u._id) }; };
  const author = u => ({ _id: u._id, hbUserId: String(u.user_id), user_id: String(u.user_id), firstName: u.firstName, lastName: u.lastName, designation: u.designation || '',
    organisationName: u.organisation || '', organisation_name: u.organisation || '', user_name: S.name(u), city: u.city || '', state: '', country: u.country || '',
    intrests: u.interests || [], profilePictures: S.pics(u) });
  const image = (f, w, h) => f ? { thumb: f, orignal: f, width: String(w || ''), height: String(h || '') } : null;

  // Seeded posts carry plain ids and vote lists; give them the shape the server keeps (again after each reset).
  const shape = () => { for (const p of S.db.posts) if (p._id == null) Object.assign(p, { _id: String(p.id), interested: [], comments: 0,
    options: (p.options || []).map(o => ({ _id: String(o.id), title: o.title, votes: o.votes || [] })) }); };
  const reset = S.reset;
  S.reset = () => { reset(); shape(); };
  shape();

  // The app names the kinds of post as enumeration.FeedType does (DISCUSSION, PHOTO, VIDEO, POLLS, INTRO, LINKS).
  const APP = { POST: 'DISCUSSION', IMAGE: 'PHOTO', POLL: 'POLLS', LINK: 'LINKS' };
  const own = t => (Object.keys(APP).find(k => APP[k] === String(t).toUpperCase()) || String(t).toUpperCase());
  const post = id => { const p = S.db.posts.find(x => x._id === String(id) && !x.deleted); if (!p) fail('FEED_NOT_FOUND', 'This post does not exist'); return p; };
  const comments = p => S.db.comments.filter(x => x.feedId === p._id && !x.deleted);
  const view = (p, me) => {
    const total = p.options.reduce((n, o) => n + o.votes.length, 0), result = {};
    p.options.forEach(o => { result[o._id] = total ? Math.round(o.votes.length / total * 100) : 0; });
    return { _id: p._id, primaryKeyID: Number(p.id) || 0, eventId: ev().id, organiserId: ev().organiserId, feedType: APP[p.type] || p.type, info: p.text, title: p.title || '',
      description: p.description || '', image: image(p.image, p.width, p.height), imageUrl: p.image || '', imageSubType: p.image ? 'IMAGE' : '', video: p.video || '',
      videoSubType: p.videoSubType || '', likes: p.likes.length, likeCount: p.likes.length, isLiked: !!me && p.likes.includes(me._id),
      likedBy: p.likes.slice(0, 3).map(id => liker(id, me)), restLikeCount: Math.max(0, p.likes.length - 3), commentCount: comments(p).length,
      isPinned: p.pinned ? 1 : 0, isActive: 1, isApproved: 'YES', createdAt: iso(p.createdAt), localCreatedAt: p.createdAt, userId: author(S.user(p.userId)),
      hbUserId: S.user(p.userId).user_id, pollQuestion: p.type === 'POLL' ? p.text : '', pollType: p.pollType || (p.type === 'POLL' ? 'SINGLE' : ''),
      pollStartMilli: p.pollStart || p.createdAt, pollEndMilli: p.pollEnd || ev().end, totalVotes: total, result,
      option: p.options.map(o => ({ _id: o._id, title: o.title, hits: o.votes.length, voters: o.votes, feedId: p._id, isVote: !!me && o.votes.includes(me._id), isActive: 'YES', localCreatedAt: p.createdAt })),
      interested: p.interested.map(id => liker(id, me)), isIntrested: S.yes(!!me && p.interested.includes(me._id)), introType: p.introType || '',
      feed_introduction_template: p.template || '', isTemplateType: p.template ? 'YES' : 'NO', mBlocks: p.mBlocks || [] };
  };

  route('feed/feeds', (d, c) => {
    const types = (d.feature || []).map(own);
    const all = S.db.posts.filter(p => !p.deleted && (!types.length || types.includes(p.type)) && S.match(p.text, d.input)
      && !S.db.reports.some(r => r.kind === 'FEED' && r.target === p._id && r.by === c.user._id))
      .sort((a, b) => (b.pinned ? 1 : 0) - (a.pinned ? 1 : 0) || b.createdAt - a.createdAt);
    const pg = S.page(all, d.currentPage || d.current_page || d.page, d.limit);
    return { feeds: pg.list.map(p => view(p, c.user)), totalPages: pg.totalPages, feedCount: pg.total, currentPage: Number(d.currentPage || d.page) || 1 };
  });
  route('feed/feed-detail', (d, c) => view(post(d.feedId), c.user));

  const create = kind => (d, c) => {
    const type = own(kind || d.feedType || (d.image || d.imageUrl ? 'IMAGE' : d.video ? 'VIDEO' : 'POST'));
    const fn = ev().community[{ IMAGE: 'PHOTO', VIDEO: 'VIDEO', POLL: 'POLL', INTRO: 'INTRO' }[type] || 'POST'];
    if (fn && fn !== 'YES') fail('NOT_ALLOWED', 'Posting this is turned off for the event');
    const text = String(d.info || d.pollQuestion || '').trim();
    if (!text && !d.image && !d.imageUrl && !d.video && !d.template) fail('EMPTY_POST', 'Write something or add a photo or video');
    let options = [];
    if (type === 'POLL') {
      options = (typeof d.options === 'string' ? (() => { try { return JSON.parse(d.options); } catch (e) { return d.options.split(','); } })() : d.options || [])
        .map(o => String(typeof o === 'object' ? o.title : o).trim()).filter(Boolean);
      if (options.length < 2) fail('REQUIRED', 'A poll needs at least two options');
    }
    const p = { _id: String(S.nextId()), userId: c.user._id, type, text, image: d.image || d.imageUrl || '', width: d.image_width, height: d.image_height, video: d.video || '',
      videoSubType: d.video_sub_type || '', title: d.title || '', description: d.description || '', template: d.template || '', introType: d.intro_type || '',
      pollType: d.pollType, pollStart: d.pollStartMilli, pollEnd: d.pollEndMilli, options: options.map(title => ({ _id: S.oid(), title, votes: [] })),
      tags: d.custom_tag || [], mBlocks: d.mBlocks || [], likes: [], interested: [], createdAt: S.now() };
    S.db.posts.push(p);
    S.award(c.user, 'POST', p._id);
    S.push(S.channel('event'), 'FEED', p._id, 'FEED', type === 'POLL' ? 'POLL_CREATED' : 'POST_CREATED', view(p), c.user._id);
    return view(p, c.user);
  };
  route('feed/create', create());
  route('feed/introduction', create('INTRO'));
  route('poll/create', create('POLL'));

  route('feed/templates', () => (ev().introTemplates || ['Hi, I am {name} and I work on {topic}.', 'Ask me about {topic}!']).map((name, i) => ({ _id: String(i + 1), name, position: i + 1, isSelected: i === 0 })));

  // The app adds count to the row's likes (LikeUpdateHandler, LikeResponseObserver): the change this like made.
  route('feed/like', (d, c) => {
    const p = post(d.feedId), on = String(d.isLike || 'YES').toUpperCase() !== 'NO', had = p.likes.length;
    p.likes = p.likes.filter(x => x !== c.user._id).concat(on ? [c.user._id] : []);
    return { isLike: S.yes(on), count: String(p.likes.length - had), flag: 'OK', event_last_updated_at: String(S.now()) };
  });
  route('feed/likes', (d, c) => { const p = post(d.feedId), pg = S.page(p.likes, d.currentPage || d.page, d.limit); return { total: pg.total, totalPages: pg.totalPages, likesList: pg.list.map(id => liker(id, c.user)) }; });

  route('poll/vote', (d, c) => {
    const p = post(d.feedId);
    if (p.type !== 'POLL') fail('NOT_A_POLL', 'This post is not a poll');
    if (p.pollEnd && S.now() > p.pollEnd) fail('POLL_CLOSED', 'This poll is closed');
    const o = p.options.find(x => x._id === d.optionId);
    if (!o) fail('INVALID_OPTION', 'Choose one of the options');
    if (String(p.pollType || 'SINGLE').toUpperCase() !== 'MULTIPLE') p.options.forEach(x => { x.votes = x.votes.filter(v => v !== c.user._id); });
    if (!o.votes.includes(c.user._id)) o.votes.push(c.user._id);
    const v = view(p, c.user);
    return { result: v.result, totalVotes: v.totalVotes, option: v.option };
  });

  // Introductions: who said they are interested, and showing interest.
  route('feed/introduction/interests', (d, c) => {
    const p = post(d.feedId);
    if (d.interested != null) p.interested = p.interested.filter(x => x !== c.user._id).concat(d.interested ? [c.user._id] : []);
    const pg = S.page(p.interested, d.currentPage || d.page, d.limit);
    return { total: pg.total, totalPages: pg.totalPages, interests: pg.list.map(id => liker(id, c.user)) };
  });
  // A post's "interested" tap comes here with its feedId and interested flag and is recorded on the post.
  route('feed/introduction/interest', (d, c) => {
    if (d.feedId != null && d.interested != null) {
      const p = post(d.feedId);
      p.interested = p.interested.filter(x => x !== c.user._id).concat(d.interested ? [c.user._id] : []);
    }
    return S.db.users.filter(u => u._id !== c.user._id && (u.interests || []).some(i => (c.user.interests || []).includes(i)) && S.match(S.name(u), d.input)).map(author);
  });

  // Comments (also used for contest entries, which live in the same store).
  const commentView = (x, me) => ({ _id: x._id, feedId: x.feedId, contestId: x.contestId || '', comment: x.text, user: author(S.user(x.by)), likes: (x.likes || []).length,
    isLiked: S.yes(!!me && (x.likes || []).includes(me._id)), localCreatedAt: x.at, createdAt: iso(x.at), event_id: String(ev().id), organiser_id: ev().organiserId,
    isActive: 1, is_active: 'YES', isApproved: 'YES', is_anonymous: 'NO', mBlocks: x.mBlocks || [], isQnAHighlighted: false });
  const addComment = (d, c, extra = {}) => {
    if (!String(d.comment || '').trim()) fail('REQUIRED', 'Write a comment');
    const x = Object.assign({ _id: S.oid(), feedId: String(d.feedId), by: c.user._id, text: d.comment.trim(), likes: [], mBlocks: d.mBlocks || [], at: S.now() }, extra);
    S.db.comments.push(x);
    S.award(c.user, 'COMMENT', x._id);
    return x;
  };
  const comment = id => { const x = S.db.comments.find(y => y._id === id && !y.deleted); if (!x) fail('COMMENT_NOT_FOUND', 'This comment does not exist'); return x; };
  route('feed/comment', (d, c) => {
    const p = post(d.feedId), all = comments(p).sort((a, b) => b.at - a.at), pg = S.page(all, d.currentPage || d.current_page || d.page, d.limit);
    return { total: pg.total, totalPages: pg.totalPages, total_pages: pg.totalPages, currentPage: Number(d.currentPage || d.page) || 1, isAnonymous: false, comments: pg.list.map(x => commentView(x, c.user)) };
  });
  route('feed/comment/add', (d, c) => {
    const p = post(d.feedId);
    if (ev().community.COMMENT !== 'YES') fail('NOT_ALLOWED', 'Comments are turned off');
    const x = addComment(d, c);
    if (p.userId !== c.user._id) S.db.notifications.push({ _id: S.oid(), to: p.userId, from: c.user._id, context: 'POST_COMMENT', contextId: p._id, text: `${S.name(c.user)} commented on your post`, createdAt: S.now() });
    return commentView(x, c.user);
  });
  route('feed/comment/delete', (d, c) => {
    const x = comment(d.commentId);
    const p = S.db.posts.find(y => y._id === x.feedId);
    if (x.by !== c.user._id && (!p || p.userId !== c.user._id)) fail('NOT_ALLOWED', 'You cannot delete this comment');
    x.deleted = true; return commentView(x, c.user);
  });

  const report = kind => (d, c) => {
    const p = post(d.feedId);
    if (!d.reportType && !d.reason) fail('REQUIRED', 'Choose a reason');
    S.db.reports.push({ kind, by: c.user._id, target: p._id, reason: d.reportType || d.reason, at: S.now() });
    return Object.assign(view(p, c.user), { __message: 'Thanks, the organisers will look into it' });
  };
  route('feed/reportOption', () => ['Spam', 'Harassment', 'Inappropriate content', 'False information', 'Other']);
  route('feed/report', report('FEED'));
  route('feed/delete', (d, c) => {
    const p = post(d.feedId);
    if (p.userId !== c.user._id) fail('NOT_ALLOWED', 'You can only delete your own posts');
    p.deleted = true; return { isLike: 'NO', count: '0', flag: 'DELETED', event_last_updated_at: String(S.now()) };
  });

  // ---- contests ----
  const contest = id => { const x = S.db.contests.find(y => String(y.id) === String(id)); if (!x) fail('CONTEST_NOT_FOUND', 'This contest does not exist'); return x; };
  const state = x => (S.now() < x.start ? 'UPCOMING' : S.now() >= x.end ? 'ENDED' : 'ONGOING');
  const entries = x => S.db.contestEntries.filter(e => e.contestId === String(x.id) && !e.deleted);
  const winners = x => state(x) === 'ENDED' ? entries(x).slice().sort((a, b) => b.likes.length - a.likes.length).slice(0, x.winners || 3) : [];
  // The app knows three kinds of contest: ENTRY (a photo or video), RESPONSE (a text) and QUIZ.
  const kind = x => (x.type === 'QUIZ' ? 'QUIZ' : ['RESPONSE', 'TEXT', 'TOPIC'].includes(x.type) ? 'RESPONSE' : 'ENTRY');
  const item = x => ({ _id: String(x.id), contestName: x.title, contestType: kind(x), rules: x.rules, banner: x.banner || '', startMili: x.start, endMili: x.end,
    feedCount: entries(x).length, isWinnerDeclared: winners(x).length ? 1 : 0, attachmentType: x.type === 'VIDEO' ? 'VIDEO' : 'PHOTO', isAttachmentMandatory: x.type === 'QUIZ' ? 0 : 1, status: state(x) });
  const entryView = (e, me) => {
    const x = contest(e.contestId), w = winners(x);
    return { _id: e._id, feedId: e._id, contestId: e.contestId, info: e.text, title: e.text, description: e.text, comment: e.text, feedType: e.type,
      image: image(e.image, e.width, e.height), imageUrl: e.image || '', video: e.video || '', video_sub_type: e.videoSubType || '',
      likes: e.likes.length, isLiked: S.yes(!!me && e.likes.includes(me._id)), commentCount: S.db.comments.filter(y => y.feedId === e._id && !y.deleted).length,
      user: author(S.user(e.by)), event_id: ev().id, organiser_id: ev().organiserId, localCreatedAt: e.at, createdAt_milli: e.at, createdAt: iso(e.at),
      isWinner: w.includes(e) ? 1 : 0, position: w.indexOf(e) + 1, shortlistPosition: 0, isShortlisted: 0, isDeleted: 0, isApproved: 'YES', is_active: 'YES', reportCount: 0, isPlay: false };
  };
  const entry = id => { const e = S.db.contestEntries.find(y => y._id === id && !y.deleted); if (!e) fail('ENTRY_NOT_FOUND', 'This entry does not exist'); return e; };

  route('contests/list', d => {
    const st = String(d.status || '').toUpperCase(), all = S.db.contests.filter(x => (!st || state(x) === st) && (!d.contestType || kind(x) === String(d.contestType).toUpperCase() || x.type === String(d.contestType).toUpperCase()));
    const pg = S.page(all, d.page, d.limit);
    const n = s => S.db.contests.filter(x => state(x) === s).length;
    return { list: pg.list.map(item), totalPages: pg.totalPages, nextTab: { ongoing: n('ONGOING'), upcoming: n('UPCOMING'), ended: n('ENDED') } };
  });
  route('contests/my-participants', (d, c) => {
    const mine = S.db.contests.filter(x => entries(x).some(e => e.by === c.user._id) || S.db.quizAnswers.some(a => a.contestId === String(x.id) && a.userId === c.user._id));
    const pg = S.page(mine, d.page, d.limit);
    return { list: pg.list.map(item), totalPages: pg.totalPages, nextTab: { ongoing: 0, upcoming: 0, ended: 0 } };
  });
  route('contests/contest-details', (d, c) => {
    const x = contest(d.contestId);
    return Object.assign(item(x), { content: x.description, caption: x.description, entries: entries(x).length, myEntries: entries(x).filter(e => e.by === c.user._id).length,
      isMultipleEntries: 0, isAttendeeCanSee: 1, isAttendeeCanComment: 1, numberOfWinner: x.winners || 3, minChar: 0, maxChar: 500, video_duration: 60, groups: [], multipleFile: [] });
  });
  route('contests/entry/list', (d, c) => {
    const x = contest(d.contestId), all = entries(x).sort((a, b) => b.at - a.at), mine = all.filter(e => e.by === c.user._id), pg = S.page(d.type === 'MY' ? mine : all, d.page, d.limit);
    return { entries: all.length, myEntries: mine.length, totalPages: pg.totalPages, feeds: pg.list.map(e => entryView(e, c.user)) };
  });
  route('contests/entry/create', (d, c) => {
    const x = contest(d.contestId);
    if (state(x) !== 'ONGOING') fail('CONTEST_CLOSED', 'This contest is not open for entries');
    if (x.type === 'QUIZ') fail('NOT_ALLOWED', 'Answer the quiz instead');
    if (entries(x).some(e => e.by === c.user._id)) fail('ALREADY_ENTERED', 'You already entered this contest');
    if (!d.imageUrl && !d.imageFileName && !d.video) fail('REQUIRED', x.type === 'VIDEO' ? 'Add a video' : 'Add a photo');
    const e = { _id: S.oid(), contestId: String(x.id), by: c.user._id, type: d.feedType || x.type, text: String(d.info || ''), image: d.imageUrl || d.imageFileName || '',
      width: d.image_width, height: d.image_height, video: d.video || '', videoSubType: d.video_sub_type || '', likes: [], at: S.now() };
    S.db.contestEntries.push(e);
    return entryView(e, c.user);
  });
  route('contests/feed/like', (d, c) => {
    const e = entry(d.feedId), on = String(d.isLike || 'YES').toUpperCase() !== 'NO';
    if (e.by === c.user._id && on) fail('NOT_ALLOWED', 'You cannot like your own entry');
    e.likes = e.likes.filter(x => x !== c.user._id).concat(on ? [c.user._id] : []);
    return { isLike: S.yes(on), count: String(e.likes.length), flag: 'OK', event_last_updated_at: String(S.now()) };
  });
  route('contests/entry/like/list', (d, c) => { const e = entry(d.feedId), pg = S.page(e.likes, d.page || d.currentPage, d.limit); return { totalCount: pg.total, totalPages: pg.totalPages, list: pg.list.map(id => liker(id, c.user)) }; });
  route('contests/feed/delete', (d, c) => { const e = entry(d.feedId); if (e.by !== c.user._id) fail('NOT_ALLOWED', 'You can only delete your own entry'); e.deleted = true; return { deleted: true }; });
  route('contests/report', (d, c) => {
    if (!d.reason) fail('REQUIRED', 'Choose a reason');
    S.db.reports.push({ kind: 'CONTEST', by: c.user._id, target: d.feedId || d.contestId, reason: d.reason, at: S.now() });
    return { reported: true, __message: 'Thanks, the organisers will look into it' };
  });

  // Comments on entries: contests/feed-comment/* (feedId = entry id).
  const cComment = (x, me) => ({ comment: Object.assign(commentView(x, me), { user: x.by, event_id: ev().id, isApproved: 'YES' }) });
  route('contests/feed-comment/create', (d, c) => {
    const e = entry(d.feedId), x = addComment(d, c, { contestId: e.contestId });
    return Object.assign(cComment(x, c.user), { is_moderated: 'NO', flag: 1, event_last_updated_at: S.now() });
  });
  route('contests/feed-comment/delete', (d, c) => { const x = comment(d.commentId); if (x.by !== c.user._id) fail('NOT_ALLOWED', 'You can only delete your own comment'); x.deleted = true; return cComment(x, c.user); });
  route('contests/feed-comment/like', (d, c) => {
    const x = comment(d.commentId), on = String(d.isLike || 'YES').toUpperCase() !== 'NO';
    x.likes = (x.likes || []).filter(y => y !== c.user._id).concat(on ? [c.user._id] : []);
    return { isLike: S.yes(on), count: String(x.likes.length), flag: 'OK' };
  });
  route('contests/feed-comment/likes/list', (d, c) => { const x = comment(d.commentId), pg = S.page(x.likes || [], d.page || d.currentPage, d.limit); return { totalCount: pg.total, totalPages: pg.totalPages, list: pg.list.map(id => liker(id, c.user)) }; });
  route('contests/response/list', (d, c) => {
    const e = entry(d.feedId), all = S.db.comments.filter(x => x.feedId === e._id && !x.deleted).sort((a, b) => b.at - a.at), pg = S.page(all, d.page, d.limit);
    return { totalPages: pg.totalPages, likes: e.likes.length, commentCount: all.length, list: pg.list.map(x => Object.assign(entryView(e, c.user), commentView(x, c.user))) };
  });
  route('contests/winner/list', (d, c) => { const x = contest(d.contestId), w = winners(x), pg = S.page(w, d.page, d.limit); return { totalPages: pg.totalPages, list: pg.list.map(e => entryView(e, c.user)) }; });

  // Quiz contests: questions, answers, and the fastest fully-correct participants as winners.
  const qItem = (x, q, me) => {
    const a = S.db.quizAnswers.find(y => y.contestId === String(x.id) && y.userId === (me && me._id));
    const mine = a && a.answers.find(y => y.feedId === String(q.id));
    return { _id: String(q.id), pollQuestion: q.question, pollType: 'SINGLE', startMili: x.start, endMili: x.end, localCreatedAt: x.start,
      correct_response: state(x) === 'ENDED' || mine ? String((q.options.find(o => o.correct) || {}).id) : '',
      options: q.options.map((o, i) => ({ _id: String(o.id), title: o.title, position: i + 1, isCorrectAnswer: state(x) === 'ENDED' || mine ? S.yes(o.correct) : 'NO',
        isChecked: S.yes(!!mine && mine.optionId === String(o.id)), isSelected: !!mine && mine.optionId === String(o.id) })) };
  };
  route('contests/quiz/list', (d, c) => { const x = contest(d.contestId), pg = S.page(x.questions || [], d.page, d.limit); return { totalPages: pg.totalPages, current_page: Number(d.page) || 1, list: pg.list.map(q => qItem(x, q, c.user)) }; });
  route('contests/submit-quiz', (d, c) => {
    const x = contest(d.contestId);
    if (x.type !== 'QUIZ') fail('NOT_A_QUIZ', 'This contest is not a quiz');
    if (state(x) !== 'ONGOING') fail('CONTEST_CLOSED', 'This contest is not open');
    if (S.db.quizAnswers.some(a => a.contestId === String(x.id) && a.userId === c.user._id)) fail('ALREADY_ANSWERED', 'You already answered this quiz');
    const answers = (d.answers || []).filter(a => (x.questions || []).some(q => String(q.id) === String(a.feedId)));
    if (!answers.length) fail('REQUIRED', 'Answer at least one question');
    const right = answers.filter(a => String((x.questions.find(q => String(q.id) === String(a.feedId)).options.find(o => o.correct) || {}).id) === String(a.optionId)).length;
    S.db.quizAnswers.push({ contestId: String(x.id), userId: c.user._id, answers: answers.map(a => ({ feedId: String(a.feedId), optionId: String(a.optionId) })), right, at: S.now() });
    if (right) S.award(c.user, 'QUIZ', `contest-${x.id}`);
    return Object.assign(qItem(x, x.questions.find(q => String(q.id) === String(answers[0].feedId)), c.user), { score: right, total: x.questions.length });
  });
  route('contests/quiz-winner/list', (d, c) => {
    const x = contest(d.contestId), n = (x.questions || []).length;
    const best = S.db.quizAnswers.filter(a => a.contestId === String(x.id) && a.right === n).sort((a, b) => a.at - b.at).slice(0, x.winners || 3);
    return { totalPages: 1, current_page: 1, list: best.map(a => { const u = S.user(a.userId); return { _id: u._id, user_id: u._id, user: { _id: u._id, firstName: u.firstName, lastName: u.lastName, profilePictures: S.pics(u) }, localCreatedAt: a.at, correct_response: String(a.right) }; }) };
  });
};
