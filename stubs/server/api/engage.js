// Surveys, quizzes, leaderboard and the main stage's engagement item.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  // The app's field types (SurveyTypeEnum.SurveyQuestionType).
  const FIELD = { TEXT: 1, TEXTAREA: 2, DATE: 3, DROPDOWN: 4, MULTIPLE: 5, SINGLE: 6, LINK: 7, RATING: 11, FILE: 12 };
  // The app's list states: nothing answered yet, some answers, all required answered.
  const state = (n, fin) => fin ? 'COMPLETED' : n > 0 ? 'PARTIAL' : 'STARTED';
  const isOther = v => String(v) === '-1' || String(v).toLowerCase() === 'other';
  const survey = id => { const s = S.db.surveys.find(x => String(x.id) === String(id)); if (!s) fail('SURVEY_NOT_FOUND', 'This survey does not exist'); return s; };
  const answersOf = (u, s) => S.db.surveyAnswers.filter(a => a.userId === u._id && a.surveyId === String(s.id));
  const done = (u, s) => s.questions.filter(q => q.required).every(q => answersOf(u, s).some(a => a.questionId === String(q.id))) && answersOf(u, s).length > 0;

  route('survey/list', (d, c) => {
    const all = S.db.surveys.filter(s => (s.agendaId || 0) === (Number(d.sessionId) || 0));
    const pg = S.page(all, d.currentPage, d.limit, 0);
    return { totalPages: pg.totalPages, surveys: pg.list.map(s => ({ surveyId: String(s.id), surveyName: s.name, surveyType: s.agendaId ? 'SESSION' : 'GENERAL', eventId: ev().id,
      organiserId: ev().organiserId, surveyStatus: done(c.user, s) ? 'COMPLETED' : 'PENDING', responseType: state(answersOf(c.user, s).length, done(c.user, s)),
      ctaLabel: done(c.user, s) ? 'View' : 'Start', createdAtMilli: ev().start, loacalCreatedAt: String(ev().start) })) };
  });
  route('survey/details', (d, c) => {
    const s = survey(d.surveyId), mine = answersOf(c.user, s);
    return { responseType: state(mine.length, done(c.user, s)),
      surveyDetails: { _id: String(s.id), surveyName: s.name, tagline: s.description, ctaLabel: 'Submit', surveyFillTime: `${s.questions.length} min`, surveyType: s.agendaId ? 'SESSION' : 'GENERAL' },
      surveyQuestionList: s.questions.map(q => { const a = mine.find(x => x.questionId === String(q.id));
        return { _id: String(q.id), surveyId: String(s.id), fieldName: q.question, surveyFieldType: FIELD[q.type] || 1, isRequired: S.yes(q.required), hasOptions: S.yes(q.options.length > 0),
          isRating: S.yes(q.type === 'RATING'), ratingMin: 1, ratingMax: 5, properties: { include_other_option: q.other ? 1 : 0 }, options: q.options.map(o => ({ id: o.id, value: o.title, isSelected: !!a && [].concat(a.answer).map(String).includes(String(o.id)) })),
          answerDetails: a ? { _id: a._id, answer: a.answer, answerOther: a.other || '' } : null, selectedOptions: a ? [].concat(a.answer).map(String) : [], createdAtMilli: ev().start }; }) };
  });
  route('survey/save', (d, c) => {
    const s = survey(d.surveyId), q = s.questions.find(x => String(x.id) === String(d.questionId));
    if (!q) fail('QUESTION_NOT_FOUND', 'This question is not in the survey');
    const empty = d.answer == null || d.answer === '' || (Array.isArray(d.answer) && !d.answer.length);
    if (empty && q.required) fail('REQUIRED', 'This question needs an answer');
    if (q.type === 'RATING' && !(Number(d.answer) >= 1 && Number(d.answer) <= 5)) fail('INVALID_ANSWER', 'Rate from 1 to 5');
    if (q.options.length && !empty && ![].concat(d.answer).every(v => q.options.some(o => String(o.id) === String(v)) || q.other && isOther(v))) fail('INVALID_ANSWER', 'Choose one of the options');
    if (q.other && [].concat(d.answer).some(isOther) && !String(d.answerOther || '').trim()) fail('REQUIRED', 'Say what the other choice is');
    S.db.surveyAnswers = S.db.surveyAnswers.filter(a => !(a.userId === c.user._id && a.surveyId === String(s.id) && a.questionId === String(q.id)));
    S.db.surveyAnswers.push({ _id: S.oid(), userId: c.user._id, surveyId: String(s.id), questionId: String(q.id), answer: d.answer, other: d.answerOther || '', at: S.now() });
    if (done(c.user, s)) S.award(c.user, 'SURVEY', s.id);
    return { surveyId: String(s.id), questionId: String(q.id), answer: d.answer, answerCount: answersOf(c.user, s).length, surveyResponseType: state(answersOf(c.user, s).length, done(c.user, s)) };
  });

  // Quizzes: options are numbered from 1 in their order; a quiz is complete when every question is answered.
  const quiz = id => { const q = S.db.quizzes.find(x => String(x.id) === String(id)); if (!q) fail('QUIZ_NOT_FOUND', 'This quiz does not exist'); return q; };
  const qa = (u, z) => S.db.quizAnswers.filter(a => a.userId === u._id && a.quizId === String(z.id));
  const complete = (u, z) => z.questions.every(q => qa(u, z).some(a => a.questionId === String(q.id)));
  const score = (u, z) => qa(u, z).reduce((n, a) => { const q = z.questions.find(x => String(x.id) === a.questionId); const right = q.options.map((o, i) => o.correct ? i + 1 : 0).filter(Boolean);
    return n + (right.length === a.answer.length && right.every(r => a.answer.includes(r)) ? q.points : 0); }, 0);
  route('engagement/quiz/detail', (d, c) => {
    const all = S.db.quizzes.filter(z => !d.contextId && !d.moduleId || String(z.agendaId) === String(d.contextId || d.moduleId));
    const pg = S.page(all, d.page, d.limit);
    return { totalCount: pg.total, page: Number(d.page) || 1, isQuizCompleted: all.every(z => complete(c.user, z)),
      quiz: pg.list.map(z => ({ _id: String(z.id), name: z.name, fillTime: `${z.questions.length} min`, ctaLabel: complete(c.user, z) ? 'View' : 'Start', responseType: state(qa(c.user, z).length, complete(c.user, z)) })) };
  }, { method: 'GET' });
  route('engagement/quiz/responses/start', (d, c) => {
    const z = quiz(d.quizId), mine = qa(c.user, z), fin = complete(c.user, z);
    return { name: z.name, ctaLabel: 'Submit', fillTime: `${z.questions.length} min`, isQuizCompleted: fin, responseType: state(mine.length, fin), type: 'QUIZ',
      quizQuestion: z.questions.map((q, i) => { const a = mine.find(x => x.questionId === String(q.id));
        return { _id: String(q.id), name: q.question, position: i + 1, points: q.points, fieldType: q.options.filter(o => o.correct).length > 1 ? 1 : 2, isMandatory: true,
          ans: fin ? q.options.map((o, k) => o.correct ? k + 1 : 0).filter(Boolean) : [], answerDetails: a ? { answer: a.answer } : null,
          options: q.options.map((o, k) => ({ id: k + 1, value: o.title, isSelected: !!a && a.answer.includes(k + 1) })) }; }) };
  });
  route('engagement/quiz/responses/save', (d, c) => {
    const z = quiz(d.quizId), q = z.questions.find(x => String(x.id) === String(d.questionId));
    if (!q) fail('QUESTION_NOT_FOUND', 'This question is not in the quiz');
    const ans = (d.answer || []).map(Number);
    if (!ans.length) fail('REQUIRED', 'Choose an answer');
    if (!ans.every(a => a >= 1 && a <= q.options.length)) fail('INVALID_ANSWER', 'Choose one of the options');
    if (qa(c.user, z).some(a => a.questionId === String(q.id))) fail('ALREADY_ANSWERED', 'You already answered this question');
    S.db.quizAnswers.push({ userId: c.user._id, quizId: String(z.id), questionId: String(q.id), answer: ans, at: S.now() });
    const fin = complete(c.user, z), sc = score(c.user, z);
    if (fin && sc > 0) S.award(c.user, 'QUIZ', `quiz-${z.id}`);
    return { quizId: String(z.id), questionId: String(q.id), answer: ans, isQuizCompleted: fin, responseType: state(qa(c.user, z).length, fin),
      tscore: sc, maxScore: z.questions.reduce((n, x) => n + x.points, 0) };
  });

  // Leaderboard: points from the seed's table for each award a user earned.
  const pts = a => (S.db.points.find(p => p.action === a) || { points: 0 }).points;
  const board = () => {
    const tot = {};
    for (const s of S.db.scores) tot[s.userId] = (tot[s.userId] || 0) + pts(s.action);
    return Object.keys(tot).map(id => ({ id, score: tot[id], last: Math.max(...S.db.scores.filter(s => s.userId === id).map(s => s.at)) }))
      .filter(r => S.user(r.id)).sort((a, b) => b.score - a.score || a.last - b.last);
  };
  const who = r => { const u = S.user(r.id); return { _id: u._id, userId: u._id, activity_level: String(r.score),
    user: { userId: u._id, firstName: u.firstName, lastName: u.lastName, designation: u.designation || '', organisation_name: u.organisation || '', profilePictures: S.pics(u), dominantColor: '#1E7F4F' } }; };
  route('event/leaderboard', (d, c) => {
    // The app pages from 0 and fills its podium from the first three rows of page 0.
    const b = board(), pg = S.page(b, d.currentPage, d.limit, 0), i = b.findIndex(r => r.id === c.user._id);
    return { id: ev().id, total: b.length, totalPages: pg.totalPages, currentPage: Number(d.currentPage) || 0, topLeaderBoardUsers: b.slice(0, 3).map(who),
      leaderBoardUsers: (String(d.topUsers).toUpperCase() === 'YES' ? b.slice(0, 3) : pg.list).map(who),
      currentUser: { currentUserScore: String(i >= 0 ? b[i].score : 0), currentUserRank: i >= 0 ? String(i + 1) : '-', _id: i >= 0, user: who({ id: c.user._id, score: i >= 0 ? b[i].score : 0 }).user } };
  });
  route('event/leaderboard/points', () => S.db.points.map((p, i) => ({ id: i + 1, rule: p.label, score: String(p.points) })));

  // What the main stage of a session shows now: its live poll, else its newest chat message.
  route('engagement/attendee/stage/fetch', (d, c) => {
    const id = String(d.agenda_id || c.query.agendaId || c.query.eventId && d.agendaId || d.agendaId || '');
    const p = S.db.polls.filter(x => x.moduleId === id && x.status === 'LIVE').sort((a, b) => b.at - a.at)[0];
    const m = S.db.groupChat.filter(x => x.type === 'SESSION' && x.moduleId === id && !x.deleted).sort((a, b) => b.at - a.at)[0];
    if (!p && !m) return { createdAt: S.now(), ctx: 0, delay: 0, pos: 0, entId: '', meta: null };
    if (p) return { createdAt: p.at, ctx: 1, delay: 0, pos: 0, entId: p._id, meta: { _id: p._id, pollQuestion: p.question, pollType: p.pollType, sessionPollStatusType: p.status,
      isShowPollReuslt: S.yes(p.showResult), totalHits: Object.keys(p.votes).length, agenda_id: Number(id), event_id: ev().id,
      option: p.options.map(o => ({ _id: o._id, title: o.title, count: Object.values(p.votes).filter(v => v === o._id).length })) } };
    const u = S.user(m.userId);
    return { createdAt: m.at, ctx: 2, delay: 0, pos: 0, entId: m._id, meta: { _id: m._id, message: m.message, firstName: u.firstName, lastName: u.lastName,
      profilePictures: { thumb: S.pics(u).thumb, orignal: S.pics(u).orignal }, agenda_id: Number(id), event_id: ev().id, localCreatdAt: m.at, mediaId: m.mediaId, mediaProvider: m.mediaProvider } };
  });
};
