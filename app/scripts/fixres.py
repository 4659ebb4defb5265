#!/usr/bin/env python3
"""Copy each AAR's res/ into OUT/<aar>/res, rewriting the aapt2-only constructs that Debian's aapt (v1) rejects.
usage: fixres.py AARS_DIR OUT_DIR DROP_FOLDER_REGEX FRAMEWORK_ATTRS_FILE
"""
import os, re, sys, shutil
src, out = sys.argv[1], sys.argv[2]
drop = re.compile(sys.argv[3]) if len(sys.argv) > 3 and sys.argv[3] else None
# public android attrs that the -I framework knows (aapt dump of framework-res.apk, API 29)
fw = set(open(sys.argv[4]).read().split()) if len(sys.argv) > 4 else None
missing = []  # (styleable, attr) left out of a declare-styleable because the API 29 framework lacks them
TAG = re.compile(r'<attr\b([^>]*?)(/?)>')
ATT = re.compile(r'([\w:]+)\s*=\s*"([^"]*)"')
MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)

aars = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, 'res')))
files = []  # (aar, relpath)
for a in aars:
    root = os.path.join(src, a, 'res')
    for dp, dn, fn in os.walk(root):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), root)
            if drop and drop.search(rel.split(os.sep)[0]):
                continue
            files.append((a, rel))

def read(a, rel):
    with open(os.path.join(src, a, 'res', rel), encoding='utf-8') as fh:
        return fh.read()

# pass 1: macros and attr formats over all libraries
macros, formats = {}, {}
for a, rel in files:
    if not rel.startswith('values') or not rel.endswith('.xml'):
        continue
    t = read(a, rel)
    for n, body in MACRO.findall(t):
        macros[n] = body.strip()
    for m in TAG.finditer(t):
        d = dict(ATT.findall(m.group(1)))
        if 'format' in d and not d['name'].startswith('android:'):
            formats.setdefault(d['name'], set()).update(d['format'].split('|'))
for _ in range(5):  # macros may refer to macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}

def fix_attr(m):
    d = dict(ATT.findall(m.group(1)))
    name = d.get('name', '')
    if 'format' not in d:
        return m.group(0)
    if name.startswith('android:'):  # aapt1: an android: attr in a styleable must not carry a format
        return '<attr name="%s"%s>' % (name, m.group(2))
    u = '|'.join(sorted(formats[name]))
    return m.group(0).replace('format="%s"' % d['format'], 'format="%s"' % u)

def strip_android_attr_children(t):
    # <attr name="android:x" format="..."> <enum/>... </attr>  ->  <attr name="android:x"/>
    return re.sub(r'<attr\s+[^>]*name="(android:[\w]+)"[^>]*[^/]>.*?</attr>', r'<attr name="\1"/>', t, flags=re.S)

n = 0
for a, rel in files:
    dst = os.path.join(out, a, 'res', rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    p = os.path.join(src, a, 'res', rel)
    if not rel.endswith('.xml'):
        shutil.copyfile(p, dst); continue
    t = read(a, rel)
    o = t
    if rel.startswith('values'):
        t = MACRO.sub('', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = strip_android_attr_children(t)
        # aapt1: no fractions in <dimen>
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = TAG.sub(fix_attr, t)
        if fw:
            def drop_missing(m):
                body = m.group(2)
                for x in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
                    if x not in fw:
                        missing.append((m.group(1), x))
                        body = re.sub(r'<attr name="android:%s"\s*/>' % x, '', body)
                return m.group(0).replace(m.group(2), body)
            t = re.sub(r'<declare-styleable\s+name="(\w+)"\s*>(.*?)</declare-styleable>', drop_missing, t, flags=re.S)
    if '@macro/' in t:
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    n += t != o
    with open(dst, 'w', encoding='utf-8') as fh:
        fh.write(t)
ids = set()
for a, rel in files:
    if rel.endswith('.xml'):
        ids.update(re.findall(r'@\+?id/([\w.]+)', read(a, rel)))
os.makedirs(os.path.join(out, '_ids', 'res', 'values'), exist_ok=True)
with open(os.path.join(out, '_ids', 'res', 'values', 'ids.xml'), 'w') as fh:
    # aapt1 rejects @id/x that comes before the @+id/x in the same file: declare every id up front
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
with open(os.path.join(out, 'missing-android-attrs.txt'), 'w') as fh:
    fh.write(''.join('%s %s\n' % m for m in sorted(set(missing))))
print('fixres: %d ids, missing android attrs %s,' % (len(ids), sorted(set(missing))), end=' ')
print('fixres: %d libraries, %d files, %d rewritten, %d macros' % (len(aars), len(files), n, len(macros)))
