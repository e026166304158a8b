#!/usr/bin/env python3
"""Brings files into the build: takes the given paths (files or folders under src/main/java)
off excluded-sources.txt, compiles, puts back each file the compilers report an error in,
and repeats until the build compiles. Leaves excluded-sources.txt with what compiled.

    python3 build/fixpoint.py src/main/java/fm/awa/data/proto [more paths ...]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'excluded-sources.txt')
SRCS = os.path.join(ROOT, 'target', 'srcs') + '/'
ERR = re.compile(r'(?:e: |\[ERROR\] )(?:file://)?(' + re.escape(SRCS) + r'[^:\[ ]+?\.(?:kt|java))')


def read():
    return [l.rstrip('\n') for l in open(LIST, encoding='utf-8')]


def write(lines):
    open(LIST, 'w', encoding='utf-8').write(''.join(l + '\n' for l in sorted(set(lines))))


def main():
    wanted = [os.path.relpath(os.path.abspath(p), ROOT) for p in sys.argv[1:]]
    lines = read()
    candidates = {l for l in lines if any(l == w or l.startswith(w.rstrip('/') + '/') for w in wanted)}
    write([l for l in lines if l not in candidates])
    log = os.path.join(ROOT, 'target', 'fixpoint.log')
    os.makedirs(os.path.dirname(log), exist_ok=True)
    for round_ in range(1, 40):
        with open(log, 'w') as out:
            r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=ROOT, stdout=out, stderr=subprocess.STDOUT)
        if r.returncode == 0:
            print('round %d: compiles; %d files brought in' % (round_, len(candidates)))
            return 0
        text = open(log, encoding='utf-8', errors='replace').read()
        failing = {'src/main/java/' + m[len(SRCS):] for m in ERR.findall(text)}
        back = failing & candidates
        if not back:
            print('round %d: errors outside the candidates:' % round_)
            print('\n'.join(sorted(failing)[:50]) or text[-3000:])
            return 1
        candidates -= back
        write(read() + sorted(back))
        print('round %d: %d files put back, %d candidates left' % (round_, len(back), len(candidates)))
    return 1


if __name__ == '__main__':
    sys.exit(main())
