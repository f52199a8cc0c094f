#!/usr/bin/env python3
"""Grows build/excludes.txt until the app module compiles: runs the app's compile, adds every file of
src/main/java that has an error to the list, and repeats. Run it from the repo root after bringing files in
(remove lines from the list first); `--again` re-checks the whole "not compiling yet" part of the list from empty."""
import re, subprocess, sys, os, shutil
ex = "build/excludes.txt"
pat = re.compile(r"(?:file://)?/\S*?/app/target/src-main/(\S+?\.(?:kt|java))[:\[]")
if "--again" in sys.argv:
    keep = open(ex).read().split("# Not compiling yet")[0]
    open(ex, "w").write(keep + "# Not compiling yet (build/prune.py adds files here; remove lines to bring files in):\n")
for rnd in range(40):
    shutil.rmtree("app/target/classes", ignore_errors=True)  # no class of an excluded file may linger
    p = subprocess.run(["mvn", "-B", "-o", "-pl", "app", "compile"], capture_output=True, text=True)
    open("app/target/prune.log", "w").write(p.stdout)
    if p.returncode == 0:
        print("compiles"); break
    bad = {m.group(1) for l in p.stdout.splitlines() if l.startswith("[ERROR]") for m in [pat.search(l)] if m}
    bad = {f if os.path.exists("src/main/java/" + f) else "stubs/sdk/" + f for f in bad}
    if not bad: sys.exit("failed without a file error: see app/target/prune.log")
    have = set(l.strip() for l in open(ex))
    with open(ex, "a") as f:
        f.writelines(x + "\n" for x in sorted(bad - have))
    print(f"round {rnd}: {len(bad)} files excluded", flush=True)
