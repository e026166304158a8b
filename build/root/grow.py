#!/usr/bin/env python3
"""Writes the program's root, src/main/java/app/inject/widget/WidgetInjectorFactory.kt, from the
full hand-written draft next to this script (WidgetInjectorFactory.kt.draft), keeping only what
compiles now: a line of the draft stays when every project class it names is in the build (not
in excluded-sources.txt) and every provider it uses stays. Injector classes for a screen that is
not in the build stay out as a whole. What is left out is summed up at the bottom of the written
file (the class that keeps each group out); the draft keeps the full text, so running this again
after more files come in brings those providers back.

    python3 build/root/grow.py        # then: mvn -B -o -q compile
    python3 build/root/grow.py LIST   # counts as out only the files LIST names (e.g. the files
                                      # nothing reaches), so the root is written for the tree
                                      # where every reached file is in

Mend wiring mistakes in the draft, not in the written file.
"""
import collections, os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
DRAFT = os.path.join(HERE, 'WidgetInjectorFactory.kt.draft')
OUT = os.path.join(SRC, 'app', 'inject', 'widget', 'WidgetInjectorFactory.kt')
OUT_REL = os.path.relpath(OUT, ROOT)

excluded = set(l.strip() for l in open(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'excluded-sources.txt')) if l.strip())
excluded.discard(OUT_REL)
# The root's own frame comes into the build together with the root, so its lines count as in.
WITH_ROOT = ['fm/awa/liverpool/App.kt', 'app/injection/BaseApplication.kt', 'app/inject/widget/WidgetInjector.kt',
             'app/widget/base/WidgetUpdater.kt', 'app/widget/base/WidgetUpdaterHolder.kt',
             'app/injection/FieldInjectors.java', 'app/injection3/WorkerInjector.kt',
             'app/injection3/WorkerInjectorProvider.kt', 'app/download/component/DownloadWorkerInjector.kt',
             'app/download/component/ComponentProvider.kt', 'app/comment/topreplies/cache/TextCache.kt',
             'app/comment/topreplies/cache/TextCacheProvider.kt', 'fm/awa/liverpool/AppLifecycleObserver.kt']
for w in WITH_ROOT:
    excluded.discard('src/main/java/' + w)

# fq name -> source file, for the project's own classes
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
decl_re = re.compile(r'^(?:[ \t]*(?:public|internal|private|abstract|open|final|sealed|data|enum|annotation|inner|static|fun|value)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
top_fun_re = re.compile(r'^(?:(?:public|internal|inline)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
fq = {}
pkgs = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith(('.kt', '.java')):
            continue
        p = os.path.join(d, f)
        rel = os.path.relpath(p, ROOT)
        if rel == OUT_REL:
            continue
        t = open(p, encoding='utf-8', errors='replace').read()
        m = pkg_re.search(t)
        pkg = m.group(1) if m else ''
        pkgs.add(pkg)
        names = set(decl_re.findall(t)) | {os.path.splitext(f)[0]}
        if f.endswith('.kt'):
            names |= set(top_fun_re.findall(t))
        for n in names:
            fq.setdefault(pkg + '.' + n, set()).add(rel)


def available(name):
    """True when the project class (or top-level function) `name` is in the build; names outside
    the project's packages are library classes and count as available."""
    parts = name.split('.')
    for k in range(len(parts), 1, -1):
        q = '.'.join(parts[:k])
        if q in fq:
            return any(r not in excluded for r in fq[q])
    pkg = '.'.join(p for p in parts if p[:1].islower())
    return pkg not in pkgs


lines = open(DRAFT, encoding='utf-8').read().split('\n')
imports = [(i, l) for i, l in enumerate(lines) if l.startswith('import ')]
import_name = {}   # simple name -> fq
for _, l in imports:
    m = re.match(r'import\s+([\w.]+)(?:\s+as\s+(\w+))?', l)
    import_name[m.group(2) or m.group(1).split('.')[-1]] = m.group(1)
missing_by_name = {n: q for n, q in import_name.items() if not available(q)}

body_start = max(i for i, _ in imports) + 1
body = lines[body_start:]

# providers: `val name ... by lazy {`, `val name = ...`, `fun name(): ...` at any indent
prov_re = re.compile(r'^\s*(?:private\s+)?(?:inner\s+)?(?:val|fun|class)\s+(\w+)')
providers = {}
for i, l in enumerate(body):
    m = prov_re.match(l)
    # members of the root and of its scope classes (indent 4 or 8); a local val in a function body
    # is not a provider
    if m and not l.strip().startswith('override') and len(l) - len(l.lstrip()) <= 8:
        providers.setdefault(m.group(1), i)

fqn_re = re.compile(r'\b((?:[a-z_]\w*\.)+[A-Z]\w*)')
label_re = re.compile(r'([(,]\s*)\w+\s*=(?!=)')
member_re = re.compile(r'\.[a-z_]\w*')
word_re = re.compile(r'\b[A-Za-z_]\w*\b')


def words(l):
    code = l.split('//')[0]
    direct = set()
    for q in fqn_re.findall(code):
        if q.split('.')[0] in ('this',):
            continue
        if not available(q):
            direct.add(q)
    code = fqn_re.sub(' ', code)
    code = label_re.sub(r'\1', code)
    # a scope's member (scope.newFooViewModel) counts as a use of that provider
    scoped = set(re.findall(r'\bscope\.(\w+)', code))
    code = member_re.sub(' ', code)
    code = re.sub(r'"[^"]*"', ' ', code)
    return set(word_re.findall(code)) | scoped, direct


# blocks: inner injector classes and `override fun inject(...) {` bodies, by indentation
def block_end(i):
    indent = len(body[i]) - len(body[i].lstrip())
    j = i + 1
    while j < len(body) and not (body[j].strip() == '}' and len(body[j]) - len(body[j].lstrip()) == indent):
        j += 1
    return j


dropped = set()
LOCALS = {'context', 'app', 'activity', 'fragment', 'instance', 'this', 'it', 'true', 'false', 'null'}


def is_comment(l):
    t = l.strip()
    return t.startswith(('//', '/*', '*'))


def named_values(l):
    code = l.split('//')[0]
    return set(re.findall(r'[(,]\s*\w+\s*=\s*([a-z]\w*)\s*(?=[,)])', code))

why = collections.defaultdict(set)   # dropped line -> causes
line_words = [words(l) for l in body]

inner_re = re.compile(r'^\s*private inner class (\w+)\(private val \w+: (\w+)\)')
blocks = []
for i, l in enumerate(body):
    m = inner_re.match(l)
    if m:
        blocks.append((i, block_end(i), m.group(2)))

changed = True
while changed:
    changed = False
    gone = {n for n, i in providers.items() if i in dropped}
    for i, l in enumerate(body):
        if i in dropped or not l.strip() or l.strip() in ('}', '{', ')', '),'):
            continue
        if is_comment(l):
            continue
        ws, direct = line_words[i]
        causes = {missing_by_name[w] for w in ws if w in missing_by_name} | direct
        params = set(re.findall(r'(\w+)\s*:', l.split(')')[0])) if re.match(r'\s*(?:private\s+)?fun\s', l) else set()
        causes |= {'no provider ' + v for v in named_values(l) if v not in providers and v not in LOCALS and v not in params}
        needs = {w for w in ws if w in gone and providers.get(w) != i}
        if causes or needs:
            # a block header takes its whole block with it
            if l.rstrip().endswith('{'):
                for j in range(i, block_end(i) + 1):
                    dropped.add(j)
            dropped.add(i)
            why[i] |= causes or {'needs ' + ', '.join(sorted(needs))}
            changed = True
    for (s, e, target) in blocks:
        # an injector that can't set every member of its screen stays out whole (its screen can't
        # open yet), and the map entry naming it goes with it
        if s not in dropped and any(j in dropped for j in range(s, e + 1)):
            dropped.add(s)
            why[s].add('needs ' + ', '.join(sorted({w for j in range(s, e + 1) if j in dropped for w in why.get(j, ())})))
            changed = True
        if s in dropped:
            for j in range(s, e + 1):
                if j not in dropped:
                    dropped.add(j)
                    changed = True

# a comment just above a dropped line goes with it
for i in sorted(dropped, reverse=True):
    j = i - 1
    while j >= 0 and j not in dropped and is_comment(body[j]):
        dropped.add(j)
        j -= 1
kept_body = [l for i, l in enumerate(body) if i not in dropped]
kept_text = '\n'.join(kept_body)
kept_words = set(word_re.findall(member_re.sub(' ', kept_text)))
kept_imports = [l for _, l in imports
                if (re.match(r'import\s+[\w.]+\s+as\s+(\w+)', l) or re.match(r'import\s+[\w.]*\.(\w+)', l)).group(1) in kept_words]

# short summary: which missing classes keep how many lines out
count = collections.Counter()
for i in dropped:
    for c in why.get(i, ()):
        if not c.startswith('needs '):
            count[c] += 1
LEFT = os.path.join(HERE, 'left-out.txt')
with open(LEFT, 'w', encoding='utf-8') as f:
    f.write('# Classes that keep lines of the root draft out of the build (lines each keeps out directly;\n'
            '# lines using those providers stay out with them). Written by build/root/grow.py.\n')
    for c, n in sorted(count.items(), key=lambda x: (-x[1], x[0])):
        f.write('%s\t%d\n' % (c, n))
summary = ['', '// Written by build/root/grow.py from build/root/WidgetInjectorFactory.kt.draft: %d of the draft\'s'
           % (len(body) - len(dropped)),
           '// %d lines; the rest wait for %d classes to compile (build/root/left-out.txt).' % (len(body), len(count))]

head = lines[:body_start]
head = [l for l in head if not l.startswith('import ')]
pkg_lines = [l for l in head if l.strip()]
while kept_body and not kept_body[-1].strip():
    kept_body.pop()
out = pkg_lines[:1] + [''] + kept_imports + [''] + kept_body + summary + ['']
# collapse blank runs left by removed lines
text = re.sub(r'\n{3,}', '\n\n', '\n'.join(out))
open(OUT, 'w', encoding='utf-8').write(text)
print('kept %d of %d body lines, %d imports; %d classes keep lines out' % (
    len(body) - len(dropped), len(body), len(kept_imports), len(count)))
