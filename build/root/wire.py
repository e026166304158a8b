#!/usr/bin/env python3
"""Adds providers to the root draft (WidgetInjectorFactory.kt.draft) for the given types, and for
the types their constructors need, in the draft's style: one `private val x: Type by lazy { Impl(...) }`
line per type, bound to the class in src/main/java that implements it (the first one found; the
others are named in an `// also:` note). A type with no implementation gets a
`// Type: no implementation found` note instead and stays out of the root (grow.py leaves lines
that use it out).

    python3 build/root/wire.py TypeName [TypeName ...]

Types are matched by simple name: where two types share one (SyncTask, PlayerControllerProvider),
check the line it wrote.
"""
import os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
DRAFT = os.path.join(HERE, 'WidgetInjectorFactory.kt.draft')

pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', re.M)
cls_re = re.compile(r'^((?:[ \t]*(?:public|internal|abstract|open|final|data|sealed)\s+)*)(class|interface|object)\s+(\w+)'
                    r'(?:\s*<[^>]*>)?(?:\s+(?:private|internal)?\s*(?:@\w+\s+)?constructor)?\s*(\((?:[^()]|\([^()]*\))*\))?\s*(?::\s*([^{\n]*))?', re.M)

classes = {}   # simple name -> list of dict(fq, kind, abstract, params, supers, imports)
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.kt'):
            continue
        p = os.path.join(d, f)
        t = open(p, encoding='utf-8', errors='replace').read()
        m = pkg_re.search(t)
        pkg = m.group(1) if m else ''
        imports = {}
        for q, alias in imp_re.findall(t):
            imports[alias or q.split('.')[-1]] = q
        for m in cls_re.finditer(t):
            mods, kind, name, params, supers = m.group(1) or '', m.group(2), m.group(3), m.group(4), m.group(5) or ''
            if m.start() > 0 and t[m.start() - 1] not in '\n':
                continue
            ps = []
            if params:
                for pm in re.finditer(r'(?:private\s+|internal\s+|protected\s+)?(?:val|var)?\s*(\w+)\s*:\s*([\w.]+(?:<[^>]*>)?\??)(\s*=)?', params[1:-1]):
                    ps.append((pm.group(1), pm.group(2), bool(pm.group(3))))
            sup = [s.strip().split('(')[0].split('<')[0].strip().split('.')[-1] for s in supers.split(',') if s.strip()]
            classes.setdefault(name, []).append(dict(fq=pkg + '.' + name, pkg=pkg, kind=kind, abstract='abstract' in mods or 'sealed' in mods,
                                                      params=ps, supers=sup, imports=imports, file=p))

impls = {}
for name, lst in classes.items():
    for c in lst:
        if c['kind'] == 'class' and not c['abstract']:
            for s in c['supers']:
                impls.setdefault(s, []).append(c)

draft = open(DRAFT, encoding='utf-8').read()
have = {}
for m in re.finditer(r'(?:private )?val (\w+): ([\w.]+)(?:<[^>]*>)? by lazy', draft):
    have.setdefault(m.group(2).split('.')[-1], m.group(1))
for m in re.finditer(r'// ([\w.]+): no implementation found', draft):
    have.setdefault(m.group(1).split('.')[-1], None)
# providers typed by an import alias also count under the aliased class's own name
for q, alias in imp_re.findall(draft):
    if alias and alias in have:
        have.setdefault(q.split('.')[-1], have[alias])
names = set(re.findall(r'(?:private )?val (\w+)\b', draft))
new_lines, new_imports = [], set()


def lower(n):
    return n[0].lower() + n[1:]


GENERIC = {'Factory', 'Service', 'Provider', 'Listener', 'Callback', 'Api', 'Repository', 'Builder'}


# where the class named after the interface is not the one the callers mean
PREFER = {'PlayerController': 'PlayerStateWriter'}


def rank(impl, iface):
    if PREFER.get(iface) == impl:
        return -1
    # the class named after the interface first (FooImpl, DefaultFoo, Foo2 ...), then the rest
    if impl == iface + 'Impl':
        return 0
    if iface in impl:
        return 1
    return 2


def retrofit_service(target, pname, ptype):
    # API clients take their Retrofit interface, nested in the client as Service
    if ptype.split('.')[-1] == 'Service' and re.search(r'interface Service\b', open(target['file'], encoding='utf-8', errors='replace').read()):
        return 'apiRetrofit.create(%s.Service::class.java)' % target['fq'].split('.')[-1]
    return None


def provide(type_name, fq_hint=None):
    if type_name in ('Context',):
        return 'context'
    if type_name in have:
        return have[type_name]
    have[type_name] = None  # cycle guard
    if type_name in GENERIC:
        return None

    cands = sorted(impls.get(type_name, []), key=lambda c: rank(c['fq'].split('.')[-1], type_name))
    own = [c for c in classes.get(type_name, []) if (fq_hint is None or c['fq'] == fq_hint)]
    target = None
    if cands:
        target = cands[0]
    elif own and own[0]['kind'] == 'class' and not own[0]['abstract']:
        target = own[0]
    elif own and own[0]['kind'] == 'object':
        target = None
    tfq = fq_hint or (own[0]['fq'] if own else None)
    if target is None:
        new_lines.append('    // %s: no implementation found' % (tfq or type_name))
        return None
    args = []
    for pname, ptype, has_default in target['params']:
        if has_default:
            continue
        rs = retrofit_service(target, pname, ptype)
        if rs:
            args.append('%s = %s' % (pname, rs))
            continue
        base = ptype.rstrip('?').split('<')[0]
        simple = base.split('.')[-1]
        pfq = base if '.' in base else target['imports'].get(simple) or (target['pkg'] + '.' + simple)
        simple = pfq.split('.')[-1]   # an import alias stands for the class it names
        v = provide(simple, pfq if pfq.split('.')[-1] in classes else None)
        args.append('%s = %s' % (pname, v if v else lower(simple)))
    name = lower(type_name)
    while name in names:
        name = name + '2'
    names.add(name)
    have[type_name] = name
    if tfq:
        new_imports.add(tfq)
    new_imports.add(target['fq'])
    also = [c['fq'].split('.')[-1] for c in cands[1:]]
    note = ('  // also: ' + ', '.join(also)) if also else ''
    new_lines.append('    private val %s: %s by lazy { %s(%s) }%s' % (name, type_name, target['fq'].split('.')[-1], ', '.join(args), note))
    return name


for t in sys.argv[1:]:
    provide(t)

if new_lines:
    # providers go before the closing functions at the end of the class; imports after the package line
    idx = draft.rindex('\n}')
    draft = draft[:idx] + '\n' + '\n'.join(new_lines) + draft[idx:]
    existing = set(re.findall(r'^import ([\w.]+)', draft, re.M))
    add = sorted(q for q in new_imports if q not in existing)
    i = draft.index('\nimport ') + 1
    draft = draft[:i] + ''.join('import %s\n' % q for q in add) + draft[i:]
    open(DRAFT, 'w', encoding='utf-8').write(draft)
print('\n'.join(new_lines))
