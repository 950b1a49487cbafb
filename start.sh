#!/usr/bin/env bash
# 启动：运行配置服务器替身，再在 Robolectric 中对着它启动 MainActivity；截图存到 target/screen.png
set -e
cd "$(dirname "$0")"
port=${PORT:-8080}
java stubs/server/ConfigServer.java "$port" &
server=$!
trap 'kill $server' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do sleep 0.5; done
mvn -q -B test -Dtest=StartScreen -Dmiberen.host="http://127.0.0.1:$port"
