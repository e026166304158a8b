#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Lays out the sources that compile: src/main/java less the files named in
   excluded-sources.txt, into target/srcs.
2. Unpacks the AAR libraries (target/aar-files): their classes into target/classes,
   their resources into target/aar/<name>/res, made readable for Debian's aapt.
3. Runs aapt over src/main/res and the libraries' resources: target/resources.ap_
   (read by Robolectric) and target/r/R.txt.
4. Writes an R class for each R package the code names and for each library, with
   the ids aapt gave, and compiles them into target/classes.
5. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'fm.awa.liverpool'
R_TYPES = ('anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|'
           'layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml')


def read_excluded():
    path = os.path.join(ROOT, 'excluded-sources.txt')
    out = set()
    for line in open(path, encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            out.add(line)
    return out


def lay_out_sources():
    excluded = read_excluded()
    dest = os.path.join(T, 'srcs')
    shutil.rmtree(dest, ignore_errors=True)
    kept = []
    for root, _, files in os.walk(SRC):
        for f in files:
            p = os.path.join(root, f)
            rel = os.path.relpath(p, ROOT)
            if rel in excluded:
                continue
            out = os.path.join(dest, os.path.relpath(p, SRC))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(p, out)
            kept.append(rel)
    return kept


def rewrite_values(text, macros):
    # aapt1 reads an older resource format than current AARs write.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                  r'<item type="fraction" name="\1">\2%</item>', text)
    # attributes and colours newer than the framework aapt links against (API 29)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#ff808080', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    aar_dir = os.path.join(T, 'aar-files')
    classes = os.path.join(T, 'classes')
    # classes of files that have since gone back on the list must not linger
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    if not os.path.isdir(aar_dir):
        return libs
    stamp_dir = os.path.join(T, 'aar')
    # the rewrite strips the macros the others' resources use: a new AAR means unpacking all again
    if any(n.endswith('.aar') and not os.path.isdir(os.path.join(stamp_dir, n[:-4])) for n in os.listdir(aar_dir)):
        shutil.rmtree(stamp_dir, ignore_errors=True)
    fresh = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        out = os.path.join(stamp_dir, base)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            if not os.path.isdir(out):
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        z.extract(entry, out)
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        z.extract(entry, out)
                fresh.append(out)
            for jar in [os.path.join(out, 'classes.jar')] + [
                    os.path.join(out, 'libs', j) for j in (os.listdir(os.path.join(out, 'libs'))
                                                           if os.path.isdir(os.path.join(out, 'libs')) else [])]:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as cj:
                        for entry in cj.namelist():
                            if entry.endswith('.class') or (entry.startswith('META-INF/') and entry.endswith('.kotlin_module')):
                                target = os.path.join(classes, entry)
                                if not os.path.exists(target):
                                    cj.extract(entry, classes)
        res = os.path.join(out, 'res')
        libs.append((package, res if os.path.isdir(res) else None, rtxt))
    if fresh:
        rewrite_aar_res([os.path.join(stamp_dir, d) for d in os.listdir(stamp_dir)], fresh)
    return libs


def rewrite_aar_res(all_dirs, fresh):
    xmls = lambda d: [os.path.join(r, f) for r, _, fs in os.walk(os.path.join(d, 'res')) for f in fs if f.endswith('.xml')]
    macros, fractions = {}, set()
    for d in all_dirs:
        for p in xmls(d):
            if '/values' in p:
                text = open(p, encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text))
    for d in fresh:
        for p in xmls(d):
            s = open(p, encoding='utf-8').read()
            s2 = rewrite_values(s, macros)
            s2 = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), s2)
            if s2 != s:
                open(p, 'w', encoding='utf-8').write(s2)


def run_aapt(libs):
    rdir = os.path.join(T, 'r')
    os.makedirs(rdir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-m', '-J', rdir, '--output-text-symbols', rdir, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return os.path.join(rdir, 'R.txt')


def parse_rtxt(text):
    # lines: "int type name value" or "int[] styleable name { a, b }"
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def r_packages():
    pkgs = set()
    imp = re.compile(r'^import\s+([\w.]+)\.R\s*;?\s*$', re.M)
    fq = re.compile(r'(?<![\w.])((?:[a-z_][\w]*\.)+)R\.(?:%s)\b' % R_TYPES)
    bare = re.compile(r'(?<![\w.])R\.(?:%s)\b' % R_TYPES)
    pkg = re.compile(r'^\s*package\s+([\w.]+)', re.M)
    for root, _, files in os.walk(SRC):
        for f in files:
            s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            if 'R.' not in s:
                continue
            imports = imp.findall(s)
            pkgs.update(imports)
            pkgs.update(m.rstrip('.') for m in fq.findall(s))
            if not imports and bare.search(s):
                m = pkg.search(s)
                if m:
                    pkgs.add(m.group(1))
    pkgs.discard('android')
    return pkgs


def write_r(package, symbols, path, final):
    by_type = {}
    for (typ, name), (kind, value) in symbols.items():
        by_type.setdefault(typ, []).append((name, kind, value))
    mod = 'public static final' if final else 'public static'
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name, kind, value in sorted(by_type[typ]):
            if kind == 'int[]':
                lines.append('    %s int[] %s = %s;' % (mod, name, value))
            else:
                lines.append('    %s int %s = %s;' % (mod, name, value))
        lines.append('  }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def write_r_classes(rtxt, libs):
    app = parse_rtxt(open(rtxt).read())
    gen = os.path.join(T, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    files = []
    done = set()
    for package in sorted(r_packages() | {APP_PACKAGE}):
        path = os.path.join(gen, *package.split('.'), 'R.java')
        write_r(package, app, path, True)
        files.append(path)
        done.add(package)
    for package, _, text in libs:
        if package in done or not text:
            continue
        wanted = parse_rtxt(text)
        symbols = {k: app[k] for k in wanted if k in app}
        # styleable indexes of framework attributes stripped above (android:lStar) read the library's own attribute
        for typ, name in wanted:
            alias = (typ, name.replace('_android_', '_', 1))
            if typ == 'styleable' and (typ, name) not in app and alias in app:
                symbols[(typ, name)] = app[alias]
        path = os.path.join(gen, *package.split('.'), 'R.java')
        write_r(package, symbols, path, False)
        files.append(path)
        done.add(package)
    classes = os.path.join(T, 'classes')
    argfile = os.path.join(T, 'r-sources.txt')
    open(argfile, 'w').write('\n'.join(files) + '\n')
    r = subprocess.run(['javac', '-nowarn', '-J-Xmx2g', '--release', '17', '-d', classes, '@' + argfile],
                       capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('javac of R classes failed')


def write_test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    kept = lay_out_sources()
    libs = unpack_aars()
    rtxt = run_aapt(libs)
    write_r_classes(rtxt, libs)
    write_test_config()
    print('prepare: %d source files in the build, %d AARs' % (len(kept), len(libs)))


if __name__ == '__main__':
    main()
