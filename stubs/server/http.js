// HTTP side of the stand-in server: the /api/ routes in the app's envelope, signed-URL uploads, media and the
// test hooks (POST /__reset, GET /__outbox, GET /__analytics, POST /__event, POST /__stage).
const S = require('./store');

const routes = [];   // { method, re, keys, fn, open }

// route('users/login', fn, { open: true }) registers POST /api/users/login; ':id' marks a path parameter.
// fn(data, ctx) gets payload.data and { user, token, query, params, body } and returns success.data.
function route(path, fn, opt = {}) {
  const keys = [];
  const re = new RegExp('^' + path.replace(/:(\w+)/g, (_, k) => { keys.push(k); return '([^/]+)'; }) + '$');
  routes.push({ method: opt.method || 'POST', re, keys, fn, open: !!opt.open, guest: !!opt.guest });
}

class ApiError extends Error { constructor(code, message, status = 200) { super(message); this.code = code; this.status = status; } }
route.fail = (code, message, status) => { throw new ApiError(code, message, status); };

function send(res, status, obj, type = 'application/json') {
  const body = Buffer.isBuffer(obj) ? obj : Buffer.from(typeof obj === 'string' ? obj : JSON.stringify(obj));
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': body.length });
  res.end(body);
}

// One solid-colour 1x1 PNG stands for any image the server holds no upload for.
const PNG = Buffer.from('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGOYN2/efwAGkgLaHUCkoAAAAABJRU5ErkJggg==', 'base64');

function readBody(req) {
  return new Promise(resolve => { const b = []; req.on('data', c => b.push(c)); req.on('end', () => resolve(Buffer.concat(b))); });
}

async function handle(req, res) {
  const url = new URL(req.url, 'http://127.0.0.1');
  const raw = await readBody(req);
  const p = url.pathname;
  if (p === '/__reset' && req.method === 'POST') { S.reset(); return send(res, 200, { reset: true }); }
  // Test hook: event flags such as otpLogin, and settings such as isSingleDeviceLogin, for a test to set.
  if (p === '/__event' && req.method === 'POST') {
    const d = JSON.parse(raw.toString('utf8') || '{}'); const ev = S.event();
    if (d.settings) Object.assign(ev.settings, d.settings);
    for (const k of Object.keys(d)) if (k !== 'settings') ev[k] = d[k];
    return send(res, 200, { event: ev.id });
  }
  // Test hook: a session's, contest's or the event's times set in minutes from now ({id, from, to}), e.g. to make it live or end it while a test runs.
  if (p === '/__session' && req.method === 'POST') {
    const d = JSON.parse(raw.toString('utf8') || '{}'); const s = S.db.sessions.concat(S.db.contests, S.db.event).find(x => x.id === Number(d.id));
    if (!s) return send(res, 404, { error: { code: '404', message: 'No such session' } });
    s.start = S.now() + d.from * 60000; s.end = S.now() + d.to * 60000;
    return send(res, 200, { session: s.id, start: s.start, end: s.end });
  }
  // Test hook: the organiser puts a poll on its session's stage ({poll}), as the dashboard does: the session's channel hears poll-stage ADD.
  if (p === '/__stage' && req.method === 'POST') {
    const d = JSON.parse(raw.toString('utf8') || '{}'); const poll = S.db.polls.find(x => x._id === d.poll);
    if (!poll) return send(res, 404, { error: { code: '404', message: 'No such poll' } });
    S.push(S.channel('session', poll.moduleId), poll.moduleType, poll.moduleId, 'poll-stage', 'ADD', { itemId: poll._id, meta: S.pollView(poll) });
    return send(res, 200, { stage: poll._id });
  }
  // Test hook: what the server recorded as analytics, of one kind (?kind=banner).
  if (p === '/__analytics') return send(res, 200, S.db.analytics.filter(a => !url.searchParams.get('kind') || a.kind === url.searchParams.get('kind')));
  if (p === '/__outbox') return send(res, 200, S.db.outbox.filter(m => !url.searchParams.get('email') || m.to === url.searchParams.get('email')));
  if (p.startsWith('/upload/')) {
    const key = decodeURIComponent(p.slice(8));
    if (req.method === 'PUT' || req.method === 'POST') {
      S.db.uploads[key] = { type: req.headers['content-type'] || 'application/octet-stream', body: raw };
      return send(res, 200, { uploaded: key });
    }
  }
  if (!p.startsWith('/api/')) {
    if (req.method !== 'GET' && req.method !== 'HEAD') return send(res, 404, { error: { code: '404', message: 'Not found' } });
    const up = S.db.uploads[decodeURIComponent(p.replace(/^\/(media|upload|documents)\//, ''))];
    return up ? send(res, 200, up.body, up.type) : send(res, 200, PNG, 'image/png');
  }
  // Paths taken with an absolute base (download/schedule, briefcase/files/certificates) may repeat the prefix.
  const sub = p.slice(5).replace(/^.*\/api\//, '');
  const r = routes.find(x => x.method === req.method && x.re.test(sub));
  if (!r) return send(res, 404, { status: false, error: { code: '404', message: `No endpoint ${req.method} ${sub}` } });
  let body = {};
  try { body = raw.length ? JSON.parse(raw.toString('utf8')) : {}; } catch (e) {
    return send(res, 400, { status: false, error: { code: '400', message: 'Malformed JSON' } });
  }
  const token = req.headers.authorization || '';
  const session = S.db.tokens[token];
  const user = session && session.userId ? S.user(session.userId) : null;
  if (!r.open && !user && !(r.guest && session))
    return send(res, 401, { status: false, error: { code: '401', message: 'Access token missing or invalid' } });
  const params = {}; const m = r.re.exec(sub); r.keys.forEach((k, i) => { params[k] = decodeURIComponent(m[i + 1]); });
  const data = (body && body.payload && body.payload.data) || (body && body.data) || {};
  const query = Object.fromEntries(url.searchParams);
  try {
    const out = await r.fn(data, { user, token, session, query, params, body, lang: req.headers.language, origin: `http://${req.headers.host || '127.0.0.1'}` });
    const msg = out && out.__message; if (msg) delete out.__message;
    send(res, 200, { status: true, success: { code: '200', data: out === undefined ? {} : out, message: msg || 'OK' } });
  } catch (e) {
    if (!(e instanceof ApiError)) console.error(e);
    const code = e instanceof ApiError ? e.code : '500';
    send(res, e.status || (e instanceof ApiError ? 200 : 500), { status: false, error: { code: String(code), message: e.message } });
  }
}

module.exports = { route, handle, ApiError };
