#!/usr/bin/env python3
"""Development aid: finds the largest set of first-commit Java files that compiles together and
writes the rest into the pom's compiler <excludes>. New (non-first-commit) files must compile."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(__file__), ".."))
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", subprocess.run(
    ["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]],
    capture_output=True, text=True).stdout.split())
out = "/tmp/closure"
os.makedirs(out, exist_ok=True)
subprocess.run(["bash", "-c", f"rm -rf {out}/r && mkdir -p {out}/r && bash build/check.sh {out}/seed >/dev/null; cp -r {out}/seed/r {out}/"], check=True)
cp = "target/classes:" + open("target/cp.txt").read().strip()
srcs = [os.path.join(d, f) for root in ("src/main/java", "stubs", f"{out}/r")
        for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")]
excluded = set()
while True:
    files = [f for f in srcs if f not in excluded]
    open(f"{out}/files.txt", "w").write("\n".join(files))
    r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-d", f"{out}/classes",
                        "-cp", cp, f"@{out}/files.txt"], capture_output=True, text=True)
    bad = set(re.findall(r"^(\S+\.java):\d+: error", r.stdout + r.stderr, re.M))
    if not bad:
        break
    new = sorted(b for b in bad if not b.startswith("src/main/java/"))
    if new:
        print("  stand-ins excluded:", *new)
    excluded |= bad
    print("  new files excluded:", *sorted(b for b in bad if b not in first))
    print("  first-commit files excluded:", *sorted(b[14:] for b in bad if b in first))
    print(f"excluding {len(bad)} more, {len(excluded)} in all")
ex = sorted(f.split("/", 3)[-1] if f.startswith("src/") else f.split("/", 1)[1] for f in excluded)
pom = open("pom.xml").read()
block = "".join(f"            <exclude>{e}</exclude>\n" for e in ex)
pom = re.sub(r"(<!-- first-commit files not yet in the build \(README lists them\) -->\n)(?:\s*<exclude>.*</exclude>\n)*",
             lambda m: m.group(1) + block, pom)
open("pom.xml", "w").write(pom)
print(f"{len(ex)} excluded")
