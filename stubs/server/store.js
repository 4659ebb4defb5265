// State of the stand-in event server: loaded from seed.json at start and on POST /__reset, kept in memory.
// Seed times are written as "@dN HH:MM" (day N of the event, day 1 being the day the server starts) and become
// epoch milliseconds here, so the seeded agenda is always current.
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const S = module.exports = { db: null };

function day0() { const d = new Date(); d.setHours(0, 0, 0, 0); return d.getTime(); }

function times(v, base) {
  if (typeof v === 'string') {
    const m = /^@d(-?\d+) (\d\d):(\d\d)$/.exec(v);
    return m ? base + ((m[1] - 1) * 24 + Number(m[2])) * 3600000 + m[3] * 60000 : v;
  }
  if (Array.isArray(v)) return v.map(x => times(x, base));
  if (v && typeof v === 'object') { for (const k in v) v[k] = times(v[k], base); }
  return v;
}

S.reset = function () {
  const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
  S.db = times(seed, day0());
  const db = S.db;
  db.tokens = {};          // token -> { userId (null for a guest), eventId, device }
  db.codes = {};           // email -> one-time code sent by users/email/send-code
  db.outbox = [];          // mails the server "sent" (codes), readable through GET /__outbox
  db.uploads = {};         // key -> { type, body } put to a signed URL
  db.seq = 1000;
  for (const k of ['schedule', 'registrations', 'notes', 'chats', 'messages', 'groupChat', 'questions', 'polls',
    'meetings', 'bookmarks', 'ratings', 'leads', 'surveyAnswers', 'quizAnswers', 'contestEntries', 'comments',
    'reports', 'blocked', 'files', 'analytics', 'presence', 'liveRooms', 'liveLounges'])
    db[k] = db[k] || [];
  for (const u of db.users) { u.settings = u.settings || {}; u.privacy = u.privacy || {}; }
};

S.nextId = () => ++S.db.seq;
S.oid = () => crypto.randomBytes(12).toString('hex');
S.token = () => crypto.randomBytes(24).toString('hex');
S.now = () => Date.now();
S.event = () => S.db.event;

S.user = id => S.db.users.find(u => u._id === id || String(u.user_id) === String(id));
S.byEmail = email => S.db.users.find(u => u.email.toLowerCase() === String(email || '').trim().toLowerCase());
S.name = u => u ? `${u.firstName} ${u.lastName}`.trim() : '';

// The picture object the models read (ProfilePictures has thumb/orignal, others original).
S.pics = u => ({ thumb: u && u.picture || '', orignal: u && u.picture || '', original: u && u.picture || '' });

// A person as the list and detail models read them (attendee, speaker, sender, participant...).
S.person = (u, me) => u && ({
  _id: u._id, id: u._id, user_id: u.user_id, userId: u._id, firstName: u.firstName, lastName: u.lastName,
  designation: u.designation || '', organisation_name: u.organisation || '', organisationName: u.organisation || '',
  profilePictures: S.pics(u), userRole: u.userRole, city: u.city || '', country: u.country || '',
  description: u.about || '', about: u.about || '', groups: u.groups, memberGroup: u.groups,
  isBookmarked: me ? S.db.bookmarks.some(b => b.userId === me._id && b.type === 'USER' && b.id === u._id) : false,
  isOnline: S.db.presence.some(p => p.userId === u._id && p.active) ? 'YES' : 'NO',
});

S.page = (list, page, limit, first = 1) => {
  limit = Number(limit) > 0 ? Number(limit) : 20;
  const p = Math.max(Number(page) || first, first) - first;
  return { list: list.slice(p * limit, (p + 1) * limit), totalPages: Math.ceil(list.length / limit), total: list.length };
};

S.match = (text, q) => !q || String(text || '').toLowerCase().includes(String(q).trim().toLowerCase());
S.yes = b => (b ? 'YES' : 'NO');

// Leaderboard points: one award per user, action and thing acted on (seed's points table gives the value).
S.award = (u, action, ref = '') => {
  if (!u || S.db.scores.some(x => x.userId === u._id && x.action === action && x.ref === String(ref))) return;
  S.db.scores.push({ userId: u._id, action, ref: String(ref), at: S.now() });
};

S.reset();
